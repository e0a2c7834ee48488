/*
 * Runs tasks according to mode: mode 0 hands them to ArchTaskExecutor.a, and any other mode runs
 * them at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            default:
                // Here any exception thrown by the task reaches the caller of execute.
                runnable.run();
                return;
        }
    }
}
