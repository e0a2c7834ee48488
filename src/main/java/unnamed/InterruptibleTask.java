/*
 * Runs a wrapped Runnable through call and records the current thread in the inherited runner
 * field while it runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class InterruptibleTask extends BaseTask implements Callable {

    private static final long serialVersionUID = 1811839108042568751L;

    public InterruptibleTask(final Runnable task) {
        super(task);
    }

    @Override
    public Object call() {
        FutureTask<Void> expected = BaseTask.FINISHED;
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            // The finally block stores BaseTask.FINISHED and clears runner even if run throws. Any
            // such exception still propagates to whoever called call.
            lazySet(expected);
            runner = null;
        }
        return null;
    }
}
