/*
 * Runs a deliverer's task, then removes the task from its owner whether the task finished or
 * threw. A task exception is rethrown after removal and then caught. Like a removal failure, it
 * goes to CrashReporter.handleCrash instead of propagating. Once CrashReporter marks this runnable
 * as crashed, nothing runs.
 */
package unnamed;

public final class DeliveryRunnable implements Runnable {
    public final Deliverer owner;

    public final Deliverer.Task task;

    @Override
    public final void run() {
        Deliverer owner = this.owner;
        Deliverer.Task task = this.task;
        if (CrashReporter.isCrashed(this)) {
            return;
        }
        Throwable error;
        try {
            task.runnable.run();
        } catch (Throwable taskError) {
            try {
                owner.removeTask(task);
                throw taskError;
            } catch (Throwable reported) {
                error = reported;
                CrashReporter.handleCrash(this, error);
                return;
            }
        }
        try {
            owner.removeTask(task);
            return;
        } catch (Throwable removeError) {
            error = removeError;
        }
        CrashReporter.handleCrash(this, error);
    }

    public DeliveryRunnable(Deliverer deliverer, Deliverer.Task task) {
        this.owner = deliverer;
        this.task = task;
    }
}
