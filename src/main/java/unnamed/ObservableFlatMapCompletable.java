/*
 * Maps each item of an Observable to a CompletableSource and runs those completables one at a
 * time, in item order. It completes when the source and every completable have finished.
 * FlatMapCompletableMainObserver buffers items in a queue; its drain loop, guarded by the
 * AtomicInteger it extends as a work counter, polls the next item only while no inner completable
 * is active. InnerCompletableObserver is a single observer reused for each completable; it clears
 * the active flag and re-enters drain when that completable ends. Errors gather in an
 * ErrorCollector, and errorMode decides whether they stop everything at once, stop at the next
 * item boundary, or wait until the end.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueDisposable;

public final class ObservableFlatMapCompletable<T> extends Completable {
    /**
     * A value of 1 cancels everything on the first error. A value of 2 stops before mapping the
     * next item once an error is collected. Any other value reports collected errors only after
     * the source and all completables are done.
     */
    public final int errorMode;
    public final FirstElementExtractor<? super T, ? extends CompletableSource> mapper;
    /**
     * Capacity of the SpscArrayQueue used when the upstream does not fuse.
     */
    public final int prefetch;
    public final Observable<T> source;

    public static final class FlatMapCompletableMainObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 3610901111000061034L;
        /**
         * cancelled, done and active are volatile so that writes made in upstream and inner
         * callbacks are visible to whichever thread runs drain.
         */
        public volatile boolean cancelled;
        public final Subscriber downstream;
        public volatile boolean done;
        public final ErrorCollector errors;
        public final int errorMode;
        public final InnerCompletableObserver inner;
        /**
         * True while an inner completable runs. drain polls nothing while it is set, which keeps
         * the completables strictly sequential.
         */
        public volatile boolean active;
        public final FirstElementExtractor<? super T, ? extends CompletableSource> mapper;
        public final int prefetch;
        public SimpleQueue<T> queue;
        public Disposable upstream;

        /**
         * Extends AtomicReference to hold the current inner Disposable. replace swaps it for each
         * new completable, and dispose clears it.
         */
        public static final class InnerCompletableObserver extends AtomicReference<Disposable> implements Subscriber {
            private static final long serialVersionUID = 5638352172918776687L;
            public final FlatMapCompletableMainObserver<?> parent;

            public InnerCompletableObserver(FlatMapCompletableMainObserver<?> flatMapCompletableMainObserver) {
                this.parent = flatMapCompletableMainObserver;
            }

            @Override
            public final void onComplete() {
                FlatMapCompletableMainObserver<?> flatMapCompletableMainObserver = this.parent;
                // Clearing active before drain lets the loop pull the next queued item.
                flatMapCompletableMainObserver.active = false;
                flatMapCompletableMainObserver.drain();
            }

            @Override
            public final void onError(Throwable th) {
                FlatMapCompletableMainObserver<?> flatMapCompletableMainObserver = this.parent;
                flatMapCompletableMainObserver.errors.getClass();
                // addThrowable fails once the collector has been terminated, and such a late error
                // goes to RxJavaPlugins.
                if (ExceptionHelper.addThrowable(flatMapCompletableMainObserver.errors, th)) {
                    if (flatMapCompletableMainObserver.errorMode == 1) {
                        flatMapCompletableMainObserver.cancelled = true;
                        flatMapCompletableMainObserver.upstream.dispose();
                        flatMapCompletableMainObserver.errors.getClass();
                        Throwable terminate = ExceptionHelper.terminate(flatMapCompletableMainObserver.errors);
                        // terminate returns TERMINATED when another path has already terminated
                        // the collector and reported, so the downstream gets at most one onError.
                        if (terminate != ExceptionHelper.TERMINATED) {
                            flatMapCompletableMainObserver.downstream.onError(terminate);
                        }
                        // The queue is cleared here only if no drain is running; a running drain
                        // sees cancelled and clears it itself.
                        if (flatMapCompletableMainObserver.getAndIncrement() == 0) {
                            flatMapCompletableMainObserver.queue.clear();
                        }
                    } else {
                        // In mode 2 the loop stops on its next pass because an error is now
                        // collected. Other modes carry on with the next item.
                        flatMapCompletableMainObserver.active = false;
                        flatMapCompletableMainObserver.drain();
                    }
                } else {
                    RxJavaPlugins.onError(th);
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.replace(this, disposable);
            }
        }

        public FlatMapCompletableMainObserver(Subscriber downstream, FirstElementExtractor<? super T, ? extends CompletableSource> mapper, int errorMode, int prefetch) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.errorMode = errorMode;
            this.prefetch = prefetch;
            this.errors = new ErrorCollector();
            this.inner = new InnerCompletableObserver(this);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // requestFusion(3) accepts either fusion mode. A reply of 1 is synchronous: the
                // queue already holds every item and the source is finished, so done is set and
                // drain runs at once. A reply of 2 is asynchronous: items enter the queue from
                // upstream and onNext only signals drain.
                if (disposable instanceof TypedRecord) {
                    QueueDisposable queueDisposable = (TypedRecord) disposable;
                    int requestFusion = queueDisposable.requestFusion(3);
                    if (requestFusion == 1) {
                        this.queue = queueDisposable;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (requestFusion == 2) {
                        this.queue = queueDisposable;
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion, items are copied into a bounded single-producer single-consumer
                // queue of prefetch size.
                this.queue = new SpscArrayQueue<>(this.prefetch);
                this.downstream.onSubscribe(this);
            }
        }

        public final void drain() {
            boolean empty;
            // Only the caller that moves the counter from zero runs the loop. Concurrent callers
            // just bump the counter, and the loop makes more passes until decrementAndGet brings
            // it back to zero.
            if (getAndIncrement() == 0) {
                while (!this.cancelled) {
                    if (!this.active) {
                        // In mode 2 a collected error ends the stream here, between completables,
                        // without mapping any further items.
                        if (this.errorMode != 2 || this.errors.get() == null) {
                            // done is read before polling, so done together with an empty poll
                            // really means no more items will come.
                            boolean isDone = this.done;
                            CompletableSource completableSource = null;
                            try {
                                T poll = this.queue.poll();
                                if (poll != null) {
                                    Object apply = this.mapper.apply(poll);
                                    Checks.checkNotNull(apply, "The mapper returned a null CompletableSource");
                                    completableSource = (CompletableSource) apply;
                                    empty = false;
                                } else {
                                    empty = true;
                                }
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                this.cancelled = true;
                                this.queue.clear();
                                this.upstream.dispose();
                                this.errors.getClass();
                                ExceptionHelper.addThrowable(this.errors, th);
                                Throwable terminate = ExceptionHelper.terminate(this.errors);
                                this.downstream.onError(terminate);
                                return;
                            }
                            // With no collected errors the downstream completes; otherwise it
                            // receives the combined error.
                            if (isDone && empty) {
                                this.cancelled = true;
                                this.errors.getClass();
                                Throwable terminate2 = ExceptionHelper.terminate(this.errors);
                                if (terminate2 != null) {
                                    this.downstream.onError(terminate2);
                                } else {
                                    this.downstream.onComplete();
                                }
                                return;
                            } else if (!empty) {
                                // active is set before subscribing. If the inner completes
                                // synchronously, it clears active and bumps the counter, so this
                                // loop picks up the next item on its following pass.
                                this.active = true;
                                completableSource.subscribe(this.inner);
                            }
                        } else {
                            this.cancelled = true;
                            this.queue.clear();
                            Throwable terminate3 = ExceptionHelper.terminate(this.errors);
                            this.downstream.onError(terminate3);
                            return;
                        }
                    }
                    if (decrementAndGet() == 0) {
                        return;
                    }
                }
                // Reached only after cancellation; the loop owner drops any buffered items.
                this.queue.clear();
            }
        }

        @Override
        public final void onNext(T t) {
            // A null item is not queued and only triggers drain, as in asynchronous fusion.
            if (t != null) {
                this.queue.offer(t);
            }
            drain();
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
            this.upstream.dispose();
            InnerCompletableObserver innerCompletableObserver = this.inner;
            innerCompletableObserver.getClass();
            DisposableHelper.dispose(innerCompletableObserver);
            // The counter is incremented here and never released, so any later drain call does
            // nothing after disposal.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void onError(Throwable th) {
            this.errors.getClass();
            if (ExceptionHelper.addThrowable(this.errors, th)) {
                if (this.errorMode == 1) {
                    this.cancelled = true;
                    InnerCompletableObserver innerCompletableObserver = this.inner;
                    innerCompletableObserver.getClass();
                    DisposableHelper.dispose(innerCompletableObserver);
                    this.errors.getClass();
                    Throwable terminate = ExceptionHelper.terminate(this.errors);
                    if (terminate != ExceptionHelper.TERMINATED) {
                        this.downstream.onError(terminate);
                    }
                    if (getAndIncrement() == 0) {
                        this.queue.clear();
                        return;
                    }
                    return;
                }
                // Outside mode 1 the error waits in the collector. Setting done lets drain report
                // it after the remaining work, or at the next boundary in mode 2.
                this.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(th);
        }
    }

    public ObservableFlatMapCompletable(Observable source, FirstElementExtractor mapper, int i, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = i;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        Observable<T> observable = this.source;
        FirstElementExtractor<? super T, ? extends CompletableSource> mapper = this.mapper;
        // tryScalarSubscribe handles scalar sources directly; only otherwise is the main observer
        // subscribed.
        if (!ScalarSubscribeHelper.tryScalarSubscribe(observable, mapper, observer)) {
            observable.subscribe(new FlatMapCompletableMainObserver(observer, mapper, this.errorMode, this.prefetch));
        }
    }
}
