/*
 * Samples an observable source on a fixed timer. Each upstream value overwrites one atomic slot,
 * and each scheduler tick takes and clears the slot and passes any non-null value downstream, so
 * values that arrive between ticks are lost except the newest. subscribeActual wraps the observer
 * in a QueueingObserver and chooses one of two subclasses by emitLast. The subclasses differ in
 * what happens when the source completes.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * emitLast decides whether a value still held when the source completes is delivered before
 * onComplete or dropped.
 */
public final class TimedSampler<T> extends MappedValueHolder<T, T> {
    public final long period;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;
    public final boolean emitLast;

    public TimedSampler(ObservableSource<T> source, long period, TimeUnit timeUnit, Scheduler scheduler, boolean emitLast) {
        super(source);
        this.period = period;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Downstream calls reach this wrapper from both the timer thread and the upstream thread.
        QueueingObserver serializedObserver = new QueueingObserver<>(observer);
        if (this.emitLast) {
            this.source.subscribe(new SampleTimedEmitLast<>(serializedObserver, this.period, this.timeUnit, this.scheduler));
        } else {
            this.source.subscribe(new SampleTimedNoLast<>(serializedObserver, this.period, this.timeUnit, this.scheduler));
        }
    }

    /**
     * wip starts at 1 for the live source; a tick raises it to 2 while it delivers, and both
     * completion and the tick's end lower it. Whichever step brings it to 0 calls onComplete, so
     * completion never overtakes a tick in progress.
     */
    public static final class SampleTimedEmitLast<T> extends SampleTimedObserver<T> {
        private static final long serialVersionUID = -7139995637533111443L;
        public final AtomicInteger wip = new AtomicInteger(1);

        public SampleTimedEmitLast(QueueingObserver observer, long period, TimeUnit timeUnit, Scheduler scheduler) {
            super(observer, period, timeUnit, scheduler);
        }

        /**
         * Runs on source completion after the timer is cancelled. Example: when idle, wip drops
         * from 1 to 0 and onComplete is sent here; during a tick it drops from 2 to 1, and that
         * tick sends onComplete.
         */
        @Override
        public final void emit() {
            T value = this.getAndSet(null);
            Observer<? super T> observer = this.downstream;
            if (value != null) {
                observer.setLatest(value);
            }

            if (this.wip.decrementAndGet() == 0) {
                observer.onComplete();
            }
        }

        @Override
        public final void run() {
            AtomicInteger wip = this.wip;
            // Only a tick that lifts wip from 1 to 2 delivers; after completion wip is 0, so a
            // late tick lifts it to 1 and sends nothing.
            if (wip.incrementAndGet() == 2) {
                T value = this.getAndSet(null);
                Observer<? super T> observer = this.downstream;
                if (value != null) {
                    observer.setLatest(value);
                }

                // Reaching 0 here means completion arrived during this tick, so the tick completes
                // downstream after its value.
                if (wip.decrementAndGet() == 0) {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Drops any value still held at completion: emit completes downstream at once, and each tick
     * forwards and clears the slot.
     */
    public static final class SampleTimedNoLast<T> extends SampleTimedObserver<T> {
        private static final long serialVersionUID = -7139995637533111443L;

        public SampleTimedNoLast(QueueingObserver observer, long period, TimeUnit timeUnit, Scheduler scheduler) {
            super(observer, period, timeUnit, scheduler);
        }

        @Override
        public final void emit() {
            this.downstream.onComplete();
        }

        /**
         * getAndSet(null) clears the slot atomically, so each value is forwarded at most once even
         * while the source keeps writing.
         */
        @Override
        public final void run() {
            T value = this.getAndSet(null);
            if (value != null) {
                this.downstream.setLatest(value);
            }
        }
    }

    /**
     * Is at once the latest-value slot (as an AtomicReference), the Runnable the scheduler ticks,
     * and the Disposable handed downstream.
     */
    public abstract static class SampleTimedObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = -3517602651313910099L;
        public final Observer<? super T> downstream;
        public final long period;
        public final TimeUnit timeUnit;
        public final Scheduler scheduler;
        /**
         * Kept in an AtomicReference so dispose, onComplete and onError can cancel the timer
         * through DisposableHelper from any thread.
         */
        public final AtomicReference<Disposable> timerDisposable = new AtomicReference<>();
        public Disposable upstreamDisposable;

        public SampleTimedObserver(QueueingObserver observer, long period, TimeUnit timeUnit, Scheduler scheduler) {
            this.downstream = observer;
            this.period = period;
            this.timeUnit = timeUnit;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate accepts only the first upstream; a second one is disposed and reported by
            // RxJava rather than replacing upstreamDisposable.
            if (DisposableHelper.validate(this.upstreamDisposable, upstream)) {
                this.upstreamDisposable = upstream;
                // Downstream receives its disposable before the timer starts, and the first tick
                // comes one full period after subscription.
                this.downstream.onSubscribe(this);
                Scheduler scheduler = this.scheduler;
                long period = this.period;
                Disposable timer = scheduler.schedulePeriodicallyDirect(this, period, period, this.timeUnit);
                DisposableHelper.replace(this.timerDisposable, timer);
            }
        }

        /**
         * Stops the timer from scheduling further ticks before cancelling the upstream.
         */
        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.timerDisposable);
            this.upstreamDisposable.dispose();
        }

        /**
         * The timer is cancelled first, and the subclass's emit then decides the final delivery
         * and completion.
         */
        @Override
        public final void onComplete() {
            DisposableHelper.dispose(this.timerDisposable);
            this.emit();
        }

        /**
         * In both subclasses an error skips any held value and goes straight downstream.
         */
        @Override
        public final void onError(Throwable error) {
            DisposableHelper.dispose(this.timerDisposable);
            this.downstream.onError(error);
        }

        public abstract void emit();

        /**
         * Each new value replaces the previous one; only what is in the slot when a tick runs gets
         * delivered.
         */
        @Override
        public final void setLatest(T value) {
            this.lazySet(value);
        }
    }
}
