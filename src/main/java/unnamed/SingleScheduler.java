/*
 * RxJava scheduler backed by a scheduled pool with one thread, so every task it runs executes in
 * turn on that thread. e and f submit at once for non-positive delays, schedule otherwise, and use
 * scheduleAtFixedRate for positive periods. b creates ScheduledWorker instances that share the
 * executor, and each worker tracks its tasks in a CompositeDisposable so disposing the worker
 * disposes them together. Each path reports a RejectedExecutionException through RxJavaPlugins and
 * returns zn2.INSTANCE instead of throwing.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final nu6 SINGLE_THREAD_FACTORY;

    public final AtomicReference<ScheduledExecutorService> executor;

    public static final class ScheduledWorker extends Scheduler.c {
        /**
         * Volatile so a dispose on one thread is seen by c on another; once it is true, c hands
         * back zn2.INSTANCE instead of queuing work.
         */
        public volatile boolean disposed;

        public final ScheduledExecutorService executor;

        public final CompositeDisposable tasks = new CompositeDisposable();

        public ScheduledWorker(ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public final void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public final Disposable c(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return zn2.INSTANCE;
            }

            RxJavaPlugins.c(run);

            gx6 task = new gx6(run, tasks);
            // The task joins the composite before submission, so disposing the worker also
            // disposes tasks that are still waiting to run.
            tasks.c(task);

            try {
                task.a(delay <= 0
                        ? executor.submit((Callable) task)
                        : executor.schedule((Callable) task, delay, unit));
            } catch (RejectedExecutionException ex) {
                // A rejected submission disposes the whole worker and reports through RxJavaPlugins.b. It
                // returns zn2.INSTANCE instead of throwing.
                dispose();
                RxJavaPlugins.onError(ex);
                return zn2.INSTANCE;
            }

            return task;
        }
    }

    static {
        Executors.newScheduledThreadPool(0).shutdown();

        // The rx2.single-priority system property sets the thread priority, clamped to 1..10. For
        // example, 15 becomes 10, 0 becomes 1, and NORM_PRIORITY is used when the property is
        // unset.
        int priority = Math.max(1,
                Math.min(10,
                        Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));

        SINGLE_THREAD_FACTORY = new nu6("RxSingleScheduler", priority, true);
    }

    public SingleScheduler() {
        this.executor = new AtomicReference<>();
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, SINGLE_THREAD_FACTORY);
        // remember the pool while pool tracking is enabled
        if (kx6.a && exec instanceof ScheduledThreadPoolExecutor) {
            kx6.d.put((ScheduledThreadPoolExecutor) exec, exec);
        }
        this.executor.lazySet(exec);
    }

    @Override
    public final Disposable e(Runnable run, long delay, TimeUnit unit) {
        RxJavaPlugins.c(run);

        fx6 task = new fx6(run);

        try {
            task.a(delay <= 0
                    ? executor.get().submit(task)
                    : executor.get().schedule(task, delay, unit));
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return zn2.INSTANCE;
        }
    }

    @Override
    public final Disposable f(Runnable run, long initialDelay, long period, TimeUnit unit) {
        RxJavaPlugins.c(run);

        // A non-positive period means the task runs once. It is submitted or delayed as in e, but
        // wrapped in vw3 together with the executor.
        if (period <= 0L) {
            ScheduledExecutorService executor = this.executor.get();

            vw3 task = new vw3(run, executor);
            try {
                task.a(initialDelay <= 0
                        ? executor.submit(task)
                        : executor.schedule(task, initialDelay, unit));
                return task;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return zn2.INSTANCE;
            }
        }

        // Positive periods repeat at a fixed rate, with initialDelay passed through as is, even
        // when zero or negative.
        ex6 task = new ex6(run);
        try {
            task.a(executor.get().scheduleAtFixedRate(task, initialDelay, period, unit));
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return zn2.INSTANCE;
        }
    }

    @Override
    public final Scheduler.c b() {
        // Each call returns a new worker, but all workers share the one executor, so their tasks
        // also run one after another on the same thread.
        return new ScheduledWorker(executor.get());
    }
}
