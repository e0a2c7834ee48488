package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread, inside execute.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // the value is read but not used
        int initToken = ActivityResultsKt.initToken;
        command.run();
    }
}
