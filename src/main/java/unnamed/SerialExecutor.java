/*
 * Queues submitted tasks in submission order and hands them one at a time to a delegate executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        Object obj = this.tasks;
        synchronized (obj) {
            this.tasks.offer(new DispatchRunnable(1, this, runnable));
            // Starts dispatch only when nothing is active; otherwise the task waits in the queue.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        Object obj = this.tasks;
        synchronized (obj) {
            Runnable poll = this.tasks.poll();
            // active becomes null when the queue is empty, so the next execute call starts
            // dispatch again.
            this.active = poll;
            if (poll != null) {
                this.delegate.execute(poll);
            }
        }
    }
}
