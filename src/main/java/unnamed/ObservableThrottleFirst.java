/*
 * RxJava operator that forwards the first item and then drops later items until a timer on the
 * scheduler's worker fires after the timeout. Each subscription gets its own
 * ThrottleFirstObserver, which wraps the downstream in b37. That observer is also the Runnable the
 * worker schedules, and it keeps the pending timer in its own AtomicReference slot. Completion or
 * an error ends the stream once and disposes the worker.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableThrottleFirst<T> extends AbstractObservableWithUpstream<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableThrottleFirst(long timeout, TimeUnit unit, ObservableSource source, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public void subscribeActual(Observer<? super T> observer) {
        ThrottleFirstObserver throttleFirstObserver = new ThrottleFirstObserver<>(
                new b37<>(observer), timeout, unit, scheduler.b()
        );
        source.subscribe(throttleFirstObserver);
    }

    public static final class ThrottleFirstObserver<T>
            extends AtomicReference<uq1>
            implements Observer<T>, uq1, Runnable {

        private static final long serialVersionUID = 786994795061867455L;

        public final Observer<? super T> downstream;
        public final long timeoutValue;
        public final TimeUnit timeUnit;
        public final Scheduler.c worker;

        public uq1 upstream;

        /**
         * Volatile because run clears it on the worker's thread, while c reads and sets it on the
         * upstream's thread.
         */
        public volatile boolean throttled;
        /**
         * Only the upstream callbacks read or write this; once it is true, c drops every item and
         * onComplete does nothing.
         */
        public boolean terminated;

        public ThrottleFirstObserver(b37 observer, long timeoutValue, TimeUnit unit, Scheduler.c worker) {
            this.downstream = observer;
            this.timeoutValue = timeoutValue;
            this.timeUnit = unit;
            this.worker = worker;
        }

        @Override
        public void a(uq1 d) {
            if (DisposableHelper.g(upstream, d)) {
                upstream = d;
                downstream.a(this);
            }
        }

        @Override
        public void c(T t) {
            // With a 300 ms timeout and items at 0, 100 and 350 ms: the item at 0 passes and
            // schedules a reset at 300, the item at 100 is dropped, and the item at 350 passes and
            // schedules a new reset.
            if (!throttled && !terminated) {
                throttled = true;
                downstream.c(t);
                // Disposes any timer still held before a new one is stored.
                uq1 d = get();
                if (d != null) {
                    d.dispose();
                }
                // Stores the new timer in this observer's reference slot, so a later item or
                // dispose can reach it.
                DisposableHelper.c(this, worker.c(this, timeoutValue, timeUnit));
            }
        }

        public void onError(Throwable t) {
            // An error after termination is not forwarded downstream. It goes to RxJavaPlugins.b instead.
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else {
                terminated = true;
                downstream.onError(t);
                worker.dispose();
            }
        }

        public void onComplete() {
            if (!terminated) {
                terminated = true;
                downstream.onComplete();
                worker.dispose();
            }
        }

        public void run() {
            // Runs on the worker once the timeout has passed, letting the next item through.
            throttled = false;
        }

        /**
         * Disposing the worker also cancels any pending timer that was scheduled on it.
         */
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }
    }

}
