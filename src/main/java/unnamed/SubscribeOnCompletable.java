/*
 * Completable operator that moves the subscription to its upstream source onto a Scheduler. g
 * builds a SubscribeTask, hands it to the downstream observer and schedules it. When the task runs
 * it subscribes to the source, and completion and errors pass straight through to the downstream.
 * Disposing the task releases both the upstream link held in the task itself and the scheduled
 * work held in its task field.
 */
package unnamed;

import io.reactivex.Completable;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnCompletable extends Completable {
    public final rz0 upstream;
    public final Scheduler scheduler;

    public SubscribeOnCompletable(rz0 upstream, Scheduler scheduler) {
        super();
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void g(lz0 observer) {
        SubscribeTask subscribeTask = new SubscribeTask(observer, this.upstream);
        // The observer receives the task before scheduling, so it already holds a handle while the
        // subscription is still pending.
        observer.a(subscribeTask);
        // The scheduler's result is kept through task, which dispose() also passes to DisposableHelper.a.
        DisposableHelper.c(subscribeTask.task, this.scheduler.d(subscribeTask));
    }

    // Subscribes to the source on the scheduler and forwards its events downstream.
    public static final class SubscribeTask extends AtomicReference<uq1> implements lz0, uq1, Runnable {
        private static final long serialVersionUID = 7000911171163930287L;
        public final lz0 downstream;
        public final rz0 source;
        /**
         * Holds the disposable that the scheduler returns for this task.
         */
        public final i27 task;

        public SubscribeTask(lz0 downstream, rz0 source) {
            this.downstream = downstream;
            this.source = source;
            task = new i27();
        }

        @Override
        public final void dispose() {
            // Both references are released: this one for the source subscription set through a,
            // and task for the scheduled run.
            DisposableHelper.a(this);
            DisposableHelper.a(task);
        }

        @Override
        public final void a(uq1 disposable) {
            DisposableHelper.e(this, disposable);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        /**
         * Runs on the scheduler and passes this task to the source as its observer.
         */
        @Override
        public final void run() {
            source.a(this);
        }
    }
}
