/*
 * Merges a main Observable with at most one item from a second Maybe-like source into one
 * downstream stream. MergeWithObserver subscribes to both sources. An item goes downstream
 * directly when no emission is in progress; otherwise it is parked in a queue or in the singleItem
 * slot for drain to emit. The inherited AtomicInteger counts pending work so only one thread emits
 * at a time. Downstream completes only after the main source completes, its queue empties and the
 * other source finishes.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleMergeObservable<T> extends UpstreamObservable<T, T> {
    public final MaybeProducer<? extends T> otherSource;

    /**
     * Per-subscription state; its own integer value is the work-in-progress count that serializes
     * every call to downstream.
     */
    public static final class MergeWithObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;
        public volatile boolean disposed;
        /**
         * Tracks the other source: 0 means still pending, 1 means its item waits in singleItem,
         * and 2 means it is done, whether by emitting or by completing empty.
         */
        public volatile int consumerState;
        public final Observer<? super T> downstream;
        public final ErrorCollector errors = new ErrorCollector();
        public final AtomicReference<Disposable> mainDisposable;
        public volatile boolean mainComplete;
        public final OtherObserver<T> otherObserver;
        public volatile ItemQueue queue;
        public T singleItem;

        /**
         * Observes the second source and reports into the parent. It holds its own Disposable so
         * it can be cancelled apart from the main subscription.
         */
        public static final class OtherObserver<T> extends AtomicReference<Disposable> implements MaybeCallback<T> {
            private static final long serialVersionUID = -2935427570954647017L;
            public final MergeWithObserver<T> parent;

            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public final void onComplete() {
                this.parent.consumerState = 2;
                if (this.parent.getAndIncrement() == 0) {
                    this.parent.drain();
                }
            }

            @Override
            public final void onError(Throwable th) {
                MergeWithObserver<T> mergeWithObserver = this.parent;
                ErrorCollector errors = mergeWithObserver.errors;
                errors.getClass();
                // If the collector accepts the error, the main source is cancelled and a drain
                // delivers the error. Otherwise the error goes to the global hook.
                if (ErrorAccumulation.add(errors, th)) {
                    DisposableHelper.dispose(this.parent.mainDisposable);
                    if (this.parent.getAndIncrement() == 0) {
                        this.parent.drain();
                        return;
                    }
                    return;
                }
                GlobalErrorHooks.onError(th);
            }

            public OtherObserver(MergeWithObserver<T> mergeWithObserver) {
                this.parent = mergeWithObserver;
            }

            @Override
            public final void onSuccess(T t) {
                // Fast path: with no emission in progress the item goes straight downstream.
                // Otherwise it is parked with state 1 for the draining thread. After the fast path
                // the counter is still 1, so the drain below releases it and flushes work queued
                // meanwhile.
                if (this.parent.compareAndSet(0, 1)) {
                    this.parent.downstream.onNext(t);
                    this.parent.consumerState = 2;
                } else {
                    MergeWithObserver<T> mergeWithObserver = this.parent;
                    mergeWithObserver.singleItem = t;
                    mergeWithObserver.consumerState = 1;
                    if (mergeWithObserver.getAndIncrement() != 0) {
                        return;
                    }
                }
                this.parent.drain();
            }
        }

        public MergeWithObserver(Observer<? super T> observer2) {
            this.downstream = observer2;
            this.mainDisposable = new AtomicReference<>();
            this.otherObserver = new OtherObserver<>(this);
        }

        /**
         * Only one thread at a time runs this loop. missed starts at 1 for the increment that won
         * entry, and addAndGet(-missed) exits only when no further increments arrived meanwhile.
         * Errors take priority, the parked single item goes before queued main items, and each
         * pass emits at most one queued item.
         */
        public final void drain() {
            Observer<? super T> observer2 = this.downstream;
            int missed = 1;
            while (true) {
                if (!this.disposed) {
                    if (this.errors.get() != null) {
                        this.singleItem = null;
                        this.queue = null;
                        ErrorCollector errors = this.errors;
                        errors.getClass();
                        observer2.onError(ErrorAccumulation.terminate(errors));
                        return;
                    }
                    int i = this.consumerState;
                    if (i == 1) {
                        T t = this.singleItem;
                        this.singleItem = null;
                        this.consumerState = 2;
                        observer2.onNext(t);
                        i = 2;
                    }
                    boolean z = this.mainComplete;
                    ItemQueue queue = this.queue;
                    T poll = queue != null ? (T) queue.poll() : null;
                    boolean z2 = poll == null;
                    // Completion needs all three conditions. For example, if main is complete and
                    // the queue is empty but the other source is still pending, drain exits and
                    // waits for that source's callback.
                    if (z && z2 && i == 2) {
                        this.queue = null;
                        observer2.onComplete();
                        return;
                    } else if (z2) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    } else {
                        observer2.onNext(poll);
                    }
                } else {
                    this.singleItem = null;
                    this.queue = null;
                    return;
                }
            }
        }

        @Override
        public final void onNext(T t) {
            // If decrementAndGet leaves a nonzero count, work arrived during onNext and drain must
            // pick it up.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                ItemQueue queue = this.queue;
                if (queue == null) {
                    queue = new ItemQueue(Observable.bufferSize());
                    this.queue = queue;
                }
                queue.offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drain();
        }

        @Override
        public final void dispose() {
            // The flag is set first, so a running drain stops at its next pass. If no drain was
            // running, this call clears the buffered state itself.
            this.disposed = true;
            DisposableHelper.dispose(this.mainDisposable);
            DisposableHelper.dispose(this.otherObserver);
            if (getAndIncrement() == 0) {
                this.queue = null;
                this.singleItem = null;
            }
        }

        @Override
        public final void onComplete() {
            this.mainComplete = true;
            if (getAndIncrement() == 0) {
                drain();
            }
        }

        @Override
        public final void onError(Throwable th) {
            ErrorCollector errors = this.errors;
            errors.getClass();
            if (ErrorAccumulation.add(errors, th)) {
                // A main error cancels the other source, so only the error reaches downstream.
                DisposableHelper.dispose(this.otherObserver);
                if (getAndIncrement() == 0) {
                    drain();
                    return;
                }
                return;
            }
            GlobalErrorHooks.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.mainDisposable, disposable);
        }
    }

    public SingleMergeObservable(Observable<T> observable, MaybeProducer<? extends T> other) {
        super(observable);
        this.otherSource = other;
    }

    /**
     * Downstream receives the disposable before either source is subscribed, so it can cancel
     * during subscription; the main source is subscribed first.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        MergeWithObserver mergeWithObserver = new MergeWithObserver(observer2);
        observer2.onSubscribe(mergeWithObserver);
        this.source.subscribe(mergeWithObserver);
        this.otherSource.subscribe(mergeWithObserver.otherObserver);
    }
}
