/*
 * An RxJava Scheduler on top of a plain Executor. It uses scheduling methods only when the
 * executor is also an ExecutorService or ScheduledExecutorService. Otherwise delays are timed on
 * the static computation scheduler and the run is handed back to the executor when the delay ends.
 * Workers (ExecutorWorker) put tasks into one queue and drain it serially on the executor, with an
 * atomic in-progress counter. Every path returns a Disposable that can cancel the work. A
 * RejectedExecutionException is sent to RxJavaPlugins.onError, and EmptyDisposable is returned
 * instead.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends Scheduler {
    /**
     * The fallback timer, used only when the executor cannot schedule delays itself.
     */
    public static final Scheduler computation = Schedulers.DEFAULT;
    public final Executor executor;

    public ExecutorScheduler(ExecutorService exec) {
        this.executor = exec;
    }

    @Override
    public final Disposable scheduleDirect(Runnable run) {
        Executor exec = this.executor;
        RxJavaPlugins.requireNonNull(run);
        try {
            // With an ExecutorService, the Future is stored in the task so that disposing it can
            // cancel the submission. A plain Executor gets a flag-based DisposableRunnable
            // instead.
            if (exec instanceof ExecutorService) {
                InterruptibleTask t = new InterruptibleTask(run);
                t.setFuture(((ExecutorService) exec).submit(t));
                return t;
            }
            ExecutorWorker.DisposableRunnable br = new ExecutorWorker.DisposableRunnable(run);
            exec.execute(br);
            return br;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        RxJavaPlugins.requireNonNull(run);
        Executor exec = this.executor;
        // With a ScheduledExecutorService, the delay is handled by the executor. Otherwise the
        // two-stage path below is used.
        if (exec instanceof ScheduledExecutorService) {
            try {
                InterruptibleTask t = new InterruptibleTask(run);
                t.setFuture(((ScheduledExecutorService) exec).schedule(t, delay, unit));
                return t;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            // The timer is computation's delayed task. When it fires, ScheduleTask submits sr to
            // this executor. sr keeps both disposables so that disposing it stops whichever stage
            // is still pending.
            ScheduledRunnable sr = new ScheduledRunnable(run);
            ScheduleTask task = new ScheduleTask(sr);
            Disposable d = computation.scheduleDelayed(task, delay, unit);
            SequentialDisposable seq = sr.sequential;
            seq.getClass();
            // The timer's disposable goes into sequential. A dispose that came earlier makes
            // replace dispose d at once.
            DisposableHelper.replace(seq, d);
            return sr;
        }
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Executor exec = this.executor;
        // Periodic runs use scheduleAtFixedRate only on a ScheduledExecutorService. Any other
        // executor falls back to the base Scheduler implementation.
        if (exec instanceof ScheduledExecutorService) {
            RxJavaPlugins.requireNonNull(run);
            try {
                CancellableRunnableTask t = new CancellableRunnableTask(run);
                t.setFuture(((ScheduledExecutorService) exec).scheduleAtFixedRate(t, initialDelay, period, unit));
                return t;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        return super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new ExecutorWorker(this.executor);
    }

    public final class ScheduleTask implements Runnable {
        public final ScheduledRunnable holder;

        public ScheduleTask(ScheduledRunnable sr) {
            this.holder = sr;
        }

        @Override
        public final void run() {
            ScheduledRunnable sr = this.holder;
            SequentialDisposable timed = sr.timed;
            // This second stage runs on the timer thread: sr is submitted to the executor, and its
            // disposable is stored in timed so that a later dispose can cancel the queued run.
            Disposable d = ExecutorScheduler.this.scheduleDirect(sr);
            timed.getClass();
            DisposableHelper.replace(timed, d);
        }
    }

    /**
     * The runnable is held in the AtomicReference itself, and null marks it as disposed or
     * finished. sequential holds the delay timer and timed holds the submission made after the
     * delay.
     */
    public static final class ScheduledRunnable extends AtomicReference<Runnable> implements Runnable, Disposable {
        private static final long serialVersionUID = -4101336210206799084L;
        public final SequentialDisposable sequential = new SequentialDisposable();
        public final SequentialDisposable timed = new SequentialDisposable();

        public ScheduledRunnable(Runnable run) {
            super(run);
        }

        @Override
        public final void dispose() {
            // getAndSet(null) makes the dispose idempotent: only the first call disposes the two
            // slots, and a run that has not started yet will then find null and do nothing.
            if (getAndSet(null) != null) {
                SequentialDisposable seq = this.sequential;
                seq.getClass();
                DisposableHelper.dispose(seq);
                SequentialDisposable time = this.timed;
                time.getClass();
                DisposableHelper.dispose(time);
            }
        }

        @Override
        public final void run() {
            AtomicReference timedRef = this.timed;
            AtomicReference sequentialRef = this.sequential;
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            Runnable run = get();
            if (run != null) {
                try {
                    run.run();
                } finally {
                    // After one run, the runnable is dropped and both slots are marked DISPOSED,
                    // so later disposes do nothing and a further run is a no-op. lazySet is enough
                    // here because the run is over.
                    lazySet(null);
                    sequentialRef.lazySet(disposed);
                    timedRef.lazySet(disposed);
                }
            }
        }
    }

    /**
     * Scheduled tasks go into an MPSC queue, and the worker itself is the Runnable that drains
     * that queue on the executor. At most one drain runs at a time, so tasks from one worker run
     * in order and never overlap.
     */
    public static final class ExecutorWorker extends Scheduler.Worker implements Runnable {
        public final CompositeDisposable composite = new CompositeDisposable();
        public final Executor executor;
        public volatile boolean disposed;
        /**
         * wip counts schedule requests that no drain has yet taken into account. The caller whose
         * increment moves it from 0 submits the drain.
         */
        public final AtomicInteger wip = new AtomicInteger();
        public final MpscLinkedQueue<Runnable> queue;

        /**
         * Runs when a delay ends. It routes the runnable through the worker's queue and swaps
         * timer over to that queued task's disposable.
         */
        public final class WorkerTask implements Runnable {
            public final SequentialDisposable timer;
            public final Runnable runnable;

            public WorkerTask(SequentialDisposable timer, Runnable runnable) {
                this.timer = timer;
                this.runnable = runnable;
            }

            @Override
            public final void run() {
                Disposable d = ExecutorWorker.this.schedule(this.runnable);
                SequentialDisposable timer = this.timer;
                timer.getClass();
                DisposableHelper.replace(timer, d);
            }
        }

        /**
         * A task with a boolean flag. true means disposed or already run, so it runs at most once
         * and is skipped if disposed first.
         */
        public static final class DisposableRunnable extends AtomicBoolean implements Runnable, Disposable {
            private static final long serialVersionUID = -2421395018820541164L;
            public final Runnable runnable;

            public DisposableRunnable(Runnable run) {
                this.runnable = run;
            }

            @Override
            public final void run() {
                if (get()) {
                    return;
                }
                try {
                    this.runnable.run();
                } finally {
                    // The flag is set even when the runnable throws, so the task cannot run again.
                    lazySet(true);
                }
            }

            @Override
            public final void dispose() {
                lazySet(true);
            }
        }

        public ExecutorWorker(Executor exec) {
            this.executor = exec;
            this.queue = new MpscLinkedQueue<>();
        }

        @Override
        public final Disposable schedule(Runnable run) {
            // A disposed worker takes no new tasks and returns EmptyDisposable without queuing
            // anything.
            boolean isDisposed = this.disposed;
            EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
            if (isDisposed) {
                return emptyDisposable;
            }
            RxJavaPlugins.requireNonNull(run);
            DisposableRunnable br = new DisposableRunnable(run);
            this.queue.offer(br);
            // Only the caller who finds wip at 0 starts a drain. Other callers just enqueue, and
            // the running drain picks their task up.
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    // A rejected drain disposes the whole worker and discards all queued tasks, so
                    // later schedules return EmptyDisposable.
                    this.disposed = true;
                    this.queue.clear();
                    RxJavaPlugins.onError(ex);
                    return emptyDisposable;
                }
            }
            return br;
        }

        @Override
        public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            // A zero or negative delay is treated as an immediate schedule.
            if (delay <= 0) {
                return schedule(run);
            }
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            SequentialDisposable parent = new SequentialDisposable();
            // timed starts out pointing at parent. Disposing the returned timed before the delay
            // ends disposes parent, and parent holds the timer task. After the delay, WorkerTask
            // replaces timed's content with the queued run.
            SequentialDisposable timed = new SequentialDisposable(parent);
            RxJavaPlugins.requireNonNull(run);
            WorkerTask wt = new WorkerTask(timed, run);
            TaskRunner task = new TaskRunner(wt, this.composite);
            // Registering the task in composite means that disposing the worker also cancels
            // timers that have not fired yet.
            this.composite.add(task);
            Executor exec = this.executor;
            if (exec instanceof ScheduledExecutorService) {
                try {
                    task.setFuture(((ScheduledExecutorService) exec).schedule((Callable) task, delay, unit));
                } catch (RejectedExecutionException ex) {
                    this.disposed = true;
                    RxJavaPlugins.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            } else {
                // Without a ScheduledExecutorService, the delay runs on computation, and its
                // disposable is wrapped as the task's future so it can be cancelled the same way.
                Disposable d = computation.scheduleDelayed(task, delay, unit);
                task.setFuture(new DisposableFuture(d));
            }
            // parent is set only after the timer is set up, so an early dispose of timed reaches
            // the task through parent.
            DisposableHelper.replace(parent, task);
            return timed;
        }

        @Override
        public final void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.composite.dispose();
                // If no drain is running, the queue is cleared here. Otherwise the running drain
                // sees disposed and clears it. The increment also keeps any drain from being
                // started later.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final void run() {
            MpscLinkedQueue<Runnable> mpscLinkedQueue = this.queue;
            int missed = 1;
            // Polls until the queue is empty, then subtracts the requests it has accounted for. If
            // schedule calls came in meanwhile, wip stays above 0 and the loop polls again. For
            // example, with wip at 2 the first empty poll leaves 1, and the next empty poll leaves
            // 0 and returns.
            loop0: while (true) {
                while (!this.disposed) {
                    do {
                        Runnable poll = mpscLinkedQueue.poll();
                        if (poll == null) {
                            // Disposal seen at an empty poll discards anything left and exits
                            // without touching wip.
                            if (this.disposed) {
                                mpscLinkedQueue.clear();
                                return;
                            } else {
                                missed = this.wip.addAndGet(-missed);
                                if (missed == 0) {
                                    return;
                                }
                            }
                        } else {
                            poll.run();
                        }
                    } while (!this.disposed);
                    // Reached when dispose happens between tasks. What remains is dropped rather
                    // than run.
                    mpscLinkedQueue.clear();
                    return;
                }
                break loop0;
            }
            mpscLinkedQueue.clear();
        }
    }
}
