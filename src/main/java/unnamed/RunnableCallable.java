/*
 * Adapts a Runnable to Callable: call runs it and returns null, and anything run throws passes
 * through.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        this.runnable.run();
        return null;
    }
}
