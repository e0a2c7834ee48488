/*
 * A shared Runnable that calls BackgroundWorker.execute() unless CrashGuard reports this object as
 * crashing. Any Throwable from the work is handed to CrashGuard instead of escaping the thread.
 */
package unnamed;

public final class BackgroundRunnable implements Runnable {
    public static final BackgroundRunnable INSTANCE = new BackgroundRunnable();

    @Override
    public final void run() {
        boolean crashing = CrashGuard.isCrashing(this);
        if (crashing) {
            return;
        }
        try {
            BackgroundWorker.INSTANCE.getClass();
            BackgroundWorker.execute();
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(this, throwable);
        }
    }
}
