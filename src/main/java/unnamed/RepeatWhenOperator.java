/*
 * Operator that subscribes to its source again after an error whenever a handler-built signal
 * observable emits. Each upstream error goes into the errors subject, which the handler turned
 * into that signal; signal items call drain to resubscribe, while signal completion or error ends
 * the downstream. Source items and normal completion go to the downstream through the same
 * serialize calls, sharing this observer's counter and errorQueue with the signal's terminal
 * events.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;

public final class RepeatWhenOperator<T> extends MappedValueHolder<T, T> {

    public static final class RepeatWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 802743776666017014L;
        public final Observer<? super T> downstream;
        public final Subject<Throwable> errors;
        public final RepeatWhenObserver<T>.InnerObserver innerObserver;
        public final AtomicReference<Disposable> upstream;
        public final AtomicInteger wip;
        public final ErrorQueue errorQueue;
        public final ObservableSource<T> source;
        /**
         * True while a source subscription is active; onError clears it so the next drain may
         * subscribe again.
         */
        public volatile boolean subscribed;

        public final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
            private static final long serialVersionUID = 3254781284376480842L;

            @Override
            public final void onComplete() {
                RepeatWhenObserver<T> parent = RepeatWhenObserver.this;
                // The current source subscription is disposed before completion so the source
                // cannot emit after the downstream has finished.
                DisposableHelper.dispose(parent.upstream);
                Exceptions.serializeComplete(parent.downstream, parent, parent.errorQueue);
            }

            @Override
            public final void onError(Throwable e) {
                RepeatWhenObserver<T> parent = RepeatWhenObserver.this;
                DisposableHelper.dispose(parent.upstream);
                Exceptions.serializeError(parent.downstream, e, parent, parent.errorQueue);
            }

            @Override
            public final void onNext(Object t) {
                RepeatWhenObserver.this.drain();
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }
        }

        public RepeatWhenObserver(Observer<? super T> downstream,
                                           Subject<Throwable> errors,
                                           ObservableSource<T> source) {
            this.downstream = downstream;
            this.errors = errors;
            this.source = source;
            this.wip = new AtomicInteger();
            this.errorQueue = new ErrorQueue();
            this.innerObserver = new InnerObserver();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(innerObserver);
        }

        /**
         * Reads only upstream; dispose() leaves it DISPOSED, which stops the drain loop.
         */
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public final void onComplete() {
            // Normal source completion cancels the signal subscription, so no later signal item
            // can resubscribe.
            DisposableHelper.dispose(innerObserver);
            Exceptions.serializeComplete(downstream, this, errorQueue);
        }

        @Override
        public final void onError(Throwable e) {
            // The flag is cleared before the error is published because the signal may emit
            // synchronously, and drain must then see no active subscription.
            subscribed = false;
            errors.onNext(e);
        }

        @Override
        public final void onNext(T t) {
            Exceptions.serializeNext(downstream, t, this, errorQueue);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // replace stores the Disposable of each new subscription without disposing the
            // previous one; after dispose() it disposes the incoming one instead.
            DisposableHelper.replace(upstream, d);
        }

        // Subscribes to the source again unless a subscription is still active.
        public final void drain() {
            // Only the caller that raises wip from 0 runs the loop; any other caller just adds to
            // the count, which makes the running loop go round again.
            if (wip.getAndIncrement() != 0) {
                return;
            }

            for (;;) {
                if (isDisposed()) {
                    return;
                }

                if (!subscribed) {
                    subscribed = true;

                    source.subscribe(this);
                }

                // Example: a signal arriving during subscribe raises wip from 1 to 2, this
                // decrement leaves 1, and the loop checks once more instead of exiting.
                if (wip.decrementAndGet() == 0) {
                    break;
                }
            }
        }
    }

    public final FirstElementExtractor<? super Observable<Throwable>, ? extends ObservableSource<?>> handler;

    public RepeatWhenOperator(
            ObservableSource<T> source,
            FirstElementExtractor<? super Observable<Throwable>, ? extends ObservableSource<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubjectImpl<Throwable> subject = new SubjectImpl<>();

        Subject<Throwable> signaller = subject;
        if (!(signaller instanceof SerializedSubject)) {
            signaller = new SerializedSubject<>(subject);
        }

        // This local is the handler's signal observable and shadows the source field, which is
        // what the parent resubscribes to.
        ObservableSource<?> source;

        try {
            Object apply = handler.apply(signaller);
            Checks.checkNotNull(apply, "The handler returned a null ObservableSource");
            source = (ObservableSource<?>) apply;
        } catch (Throwable ex) {
            // If the handler throws or returns null, fatal errors are rethrown; otherwise the
            // downstream gets an empty disposable and the error, and the source is never
            // subscribed.
            Exceptions.throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return;
        }

        RepeatWhenObserver<T> parent = new RepeatWhenObserver<>(
                observer, signaller, this.source
        );
        // The downstream gets its Disposable before the signal is subscribed and before drain
        // makes the first source subscription.
        observer.onSubscribe(parent);
        source.subscribe(parent.innerObserver);
        parent.drain();
    }
}
