/*
 * RxJava Scheduler that runs work on the thread of an Android Handler. Each task is wrapped in a
 * ScheduledRunnable, which is cancelled by removing it from the Handler queue. A worker tags its
 * messages with itself, so disposing the worker removes all of its pending tasks in one call.
 * scheduleDirect posts untagged tasks that only their own Disposable can cancel.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    /**
     * The only constructor always sets this to false, so workers never mark their messages
     * asynchronous.
     */
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // postDelayed takes milliseconds, so the delay is converted first; a delay of 500
        // microseconds truncates to 0 and runs as soon as the queue reaches it.
        handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // Returns early so nothing is queued on a disposed worker; the EmptyDisposable
            // returned already reports itself as disposed.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                MessageUtils.setAsynchronous(message);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // removeCallbacks matches on the runnable, so it also removes the message that
                // Message.obtain built around it.
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override public void dispose() {
            disposed = true;
            // Removes every queued message whose obj is this worker, meaning each task from
            // schedule that has not run yet; a task that is already running is not interrupted.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        private volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        /**
         * Cancellation works only by removing this runnable from the queue before it runs. An
         * exception thrown by the task goes to RxJavaPlugins.onError instead of escaping into the
         * Handler's dispatch.
         */
        @Override public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override public void dispose() {
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }
}
