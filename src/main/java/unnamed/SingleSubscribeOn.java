/*
 * Moves the subscription to a Single source onto a scheduler. Subscribing hands the downstream an
 * observer at once, then schedules a task that subscribes to the source from a scheduler thread.
 * Success and error pass straight through on whatever thread the source emits them. The observer
 * holds two disposables, the upstream one in itself and the scheduled task in tasks, and dispose
 * cancels both.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {
    public final Scheduler scheduler;
    public final SingleSource<? extends T> source;

    public SingleSubscribeOn(SingleSource<? extends T> singleSource, Scheduler scheduler) {
        this.source = singleSource;
        this.scheduler = scheduler;
    }

    @Override // unnamed.Single
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        SingleSource<? extends T> singleSource = this.source;
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(singleObserver, singleSource);
        // Downstream receives its disposable before the task is scheduled, so it can cancel even
        // before the source has been subscribed.
        singleObserver.onSubscribe(subscribeOnObserver);
        Disposable scheduleDirect = this.scheduler.scheduleDirect(subscribeOnObserver);
        DisposableSlot tasks = subscribeOnObserver.tasks;
        tasks.getClass();
        // Storing the scheduled task in tasks lets dispose cancel it if it has not run yet.
        DisposableHelper.replace(tasks, scheduleDirect);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final SingleObserver<? super T> downstream;
        public final DisposableSlot tasks = new DisposableSlot();
        public final SingleSource<? extends T> upstream;

        @Override // java.lang.Runnable
        public final void run() {
            // Runs on the scheduler, so the source's subscription side effects happen on that
            // thread.
            this.upstream.subscribe(this);
        }

        public SubscribeOnObserver(SingleObserver<? super T> singleObserver, SingleSource<? extends T> singleSource) {
            this.downstream = singleObserver;
            this.upstream = singleSource;
        }

        @Override // unnamed.SingleObserver
        public final void onSubscribe(Disposable disposable) {
            // setOnce accepts the upstream disposable a single time. If dispose already ran, the
            // incoming disposable is disposed at once.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override // unnamed.SingleObserver
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override // unnamed.SingleObserver
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            // Cancels both the upstream subscription and the pending scheduled task, so disposing
            // before or after the task starts stops the work.
            DisposableHelper.dispose(this);
            DisposableSlot tasks = this.tasks;
            tasks.getClass();
            DisposableHelper.dispose(tasks);
        }
    }
}
