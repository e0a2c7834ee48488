/*
 * Observable that emits consecutive Long values from start through end on a periodic schedule and
 * then completes. Each subscription creates a TimerObserver that is both the Disposable given
 * downstream and the Runnable the scheduler runs. It holds the scheduled task in its atomic
 * reference, so disposing the observer also cancels the schedule.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {

    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long start;
    public final long end;

    public TimerObservable(long start, long end, long initialDelay, long period, TimeUnit timeUnit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer2) {
        TimerObserver timerObserver = new TimerObserver(observer2, this.start, this.end);
        // onSubscribe is called before scheduling, so a dispose made there is seen by setOnce,
        // which then disposes the new schedule instead of storing it.
        observer2.onSubscribe(timerObserver);
        Scheduler scheduler = this.scheduler;

        if (scheduler instanceof TrampolineScheduler) {
            // On this scheduler the whole worker is the stored disposable, so disposing the
            // observer disposes the worker.
            Scheduler.Worker worker = scheduler.createWorker();
            DisposableHelper.setOnce(timerObserver, worker);
            worker.schedulePeriodically(timerObserver, this.initialDelay, this.period, this.unit);
            return;
        }
        DisposableHelper.setOnce(timerObserver, scheduler.schedulePeriodicallyDirect(timerObserver, this.initialDelay, this.period, this.unit));
    }

    public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 1891866368734007884L;
        public final Observer<? super Long> downstream;
        public long count;
        public final long end;

        public TimerObserver(Observer<? super Long> subscriber, long start, long end) {
            this.downstream = subscriber;
            this.count = start;
            this.end = end;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        public final boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        /**
         * With start 3 and end 5, the ticks emit 3, 4 and 5, and the third tick completes.
         * Completion needs count to equal end exactly, so a start above end keeps emitting until
         * the observer is disposed.
         */
        @Override
        public final void run() {
            if (!this.isDisposed()) {
                long currentCount = this.count;
                this.downstream.onNext(Long.valueOf(currentCount));
                if (currentCount == this.end) {
                    // Disposal comes before onComplete so that no later tick emits after
                    // completion.
                    DisposableHelper.dispose(this);
                    this.downstream.onComplete();
                } else {
                    this.count = currentCount + 1L;
                }
            }
        }
    }
}
