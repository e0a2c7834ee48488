/*
 * Runs a task on a handler's looper thread and blocks the caller until the result is ready, using
 * the handler object as the shared monitor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    public static final class MainThreadTask<T> implements Runnable {

        public final Handler handler;
        public final Task2<T> task;
        public boolean done = false;
        public T result = null;

        public MainThreadTask(com.yandex.pulse.utils.a handler, Task2<T> task) {
            super();
            this.handler = handler;
            this.task = task;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void run() {
            synchronized(handler) {
                // The result is written before done is set, and both happen under the handler's
                // lock, so a caller that sees done also sees the result.
                this.result = (T)this.task.run();
                done = true;
                handler.notifyAll();
            }
        }
    }

    public interface Task2<T> {
        TaskResult run();
    }

    public static Object runOnMainThreadAndWait(com.yandex.pulse.utils.a handler, Task2 task) {
        // When already on the handler's looper, the task runs directly, because posting and then
        // waiting would block the only thread that could run it.
        if(handler.getLooper() == Looper.myLooper()) {
            return task.run();
        }
        else {
            synchronized(handler) {
                MainThreadTask task2 = new MainThreadTask(handler, task);
                handler.post(task2);
                // The lock is held while posting, and wait() releases it, so the notify cannot be
                // missed. The loop on done covers spurious wakeups, and interrupts are swallowed
                // while the waiting goes on.
                while(!task2.done) {
                    try {
                        handler.wait();
                    }
                    catch(InterruptedException unused_ok) {

                    }
                }
                return task2.result;
            }
        }
    }
}
