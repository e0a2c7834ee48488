/*
 * Task dispatcher that leaves the choice of thread to subclasses and hands delayed tasks to the
 * shared background executor.
 */
package unnamed;

public abstract class TimedTaskRunner extends TaskQueueDispatcher {

    public abstract Thread getThread();

    public void scheduleDelayed(long time, TaskLoop.ScheduledTask task) {
        BackgroundExecutor.INSTANCE.schedule(time, task);
    }
}
