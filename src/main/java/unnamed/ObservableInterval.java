/*
 * RxJava source that emits 0, 1, 2 and so on as Long values: the first after initialDelay, then
 * one every period in the given unit, on the supplied Scheduler. Each subscriber gets its own
 * IntervalObserver, which counts ticks and is also the Disposable handed to that subscriber.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;

public final class ObservableInterval extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableInterval(long initialDelay, long period, TimeUnit timeUnit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver intervalObserver = new IntervalObserver(observer);
        // onSubscribe comes before scheduling, so the subscriber can dispose before the first
        // tick.
        observer.onSubscribe(intervalObserver);
        Scheduler scheduler = this.scheduler;
        // A trampoline runs tasks on the calling thread. The worker is therefore stored in the
        // observer before scheduling starts, so disposing during a tick can stop it.
        if (scheduler instanceof TrampolineScheduler) {
            Scheduler.Worker createWorker = scheduler.createWorker();
            DisposableHelper.replace(intervalObserver, createWorker);
            createWorker.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit);
            return;
        }
        // Other schedulers return a Disposable for the periodic task, which is stored afterwards.
        // If the observer is already disposed, replace disposes that task at once.
        DisposableHelper.replace(intervalObserver, scheduler.schedulePeriodicallyDirect(intervalObserver, this.initialDelay, this.period, this.unit));
    }

    public static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 346773832286157679L;
        /**
         * Next value to emit, starting at 0; each tick emits it and then adds one.
         */
        public long count;
        public final Observer<? super Long> downstream;

        public IntervalObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void run() {
            // Skips emitting once disposed, in case a tick was already under way.
            if (get() != DisposableHelper.DISPOSED) {
                Observer<? super Long> observer = this.downstream;
                long j = this.count;
                this.count = 1 + j;
                observer.onNext(Long.valueOf(j));
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
