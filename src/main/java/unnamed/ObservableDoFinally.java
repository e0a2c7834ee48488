/*
 * Wraps an Observable so that a given action runs after the stream terminates or is disposed,
 * whichever happens first. Each subscriber gets its own DoFinallyObserver. It forwards every
 * signal downstream and then calls runFinally, which guards the action with a compareAndSet from 0
 * to 1 on the observer's own state. When the upstream supports queue fusion, fusion requests and
 * queue calls are passed straight through. Under synchronous fusion the action runs when poll
 * finds the queue drained.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;

public final class ObservableDoFinally<T> extends MappedValueHolder<T, T> {
    public final RunnableAction onFinally;

    public ObservableDoFinally(ObservableSource<T> singleSource, RunnableAction action) {
        super(singleSource);
        this.onFinally = action;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        final DoFinallyObserver<T> doFinallyObserver = new DoFinallyObserver<>(observer, this.onFinally);
        this.source.subscribe(doFinallyObserver);
    }

    public static final class DoFinallyObserver<T> extends BasicFuseableQueue<T> implements Observer<T> {
        private static final long serialVersionUID = 4109457741734051389L;
        public final Observer<? super T> downstream;
        public final RunnableAction onFinally;
        public boolean outputFused;
        public QueueDisposable<T> queueDisposable;
        public Disposable upstream;

        public DoFinallyObserver(Observer<? super T> observer, RunnableAction action) {
            this.downstream = observer;
            this.onFinally = action;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription and keeps the first upstream in place.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The queue view is stored only for a fuseable upstream; clear, isEmpty and poll
                // rely on it being set.
                if (disposable instanceof QueueDisposable) {
                    this.queueDisposable = (QueueDisposable) disposable;
                }
                // Downstream receives this observer, so disposing from downstream also triggers
                // the action.
                this.downstream.onSubscribe(this);
            }
        }

        // Runs the finally action at most once.
        public final void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable th2) {
                    // A failing action is not rethrown to the caller: throwIfFatal rethrows fatal
                    // errors, and all others go to the global error hook.
                    Utils.throwIfFatal(th2);
                    ErrorHooks.onError(th2);
                }
            }
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void clear() {
            this.queueDisposable.clear();
        }

        @Override
        public final void dispose() {
            // Upstream is cancelled before the action runs.
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public final int requestFusion(int i) {
            FuseableQueue queue = this.queueDisposable;
            // Bit 4 is RxJava's boundary flag; such requests, or an upstream without a queue view,
            // get mode 0, meaning no fusion.
            if (queue != null && (i & 4) == 0) {
                int mode = queue.requestFusion(i);
                if (mode != 0) {
                    // Mode 1 is synchronous fusion.
                    this.outputFused = mode == 1;
                }
                return mode;
            }
            return 0;
        }

        @Override
        public final boolean isEmpty() {
            return this.queueDisposable.isEmpty();
        }

        @Override
        public final void onComplete() {
            // Downstream is told first, so the action runs after the terminal event has been
            // delivered.
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public final void onError(Throwable th2) {
            this.downstream.onError(th2);
            runFinally();
        }

        @Override
        public final T poll() throws Exception {
            T tPoll = this.queueDisposable.poll();
            // In synchronous fusion a null poll means the source is exhausted, so the action runs
            // then; in asynchronous fusion a null poll only means no item yet.
            if (tPoll == null && this.outputFused) {
                runFinally();
            }
            return tPoll;
        }
    }
}
