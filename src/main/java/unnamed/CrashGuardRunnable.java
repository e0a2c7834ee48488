/*
 * Hands the stored event to EventQueue.enqueue for its target, but skips the call while
 * CrashReporter reports this runnable as crashing. Any throwable goes to
 * CrashReporter.handleThrowable instead of escaping run.
 */
package unnamed;

public final class CrashGuardRunnable implements Runnable {
    public final v4 target;
    public final QueuedEvent argument;
    public final void run() {
        if (!CrashReporter.isCrashing(this)) {
            try {
                EventQueue.enqueue(this.target, this.argument);
            } catch (Throwable th) {
                CrashReporter.handleThrowable(this, th);
            }
        }
    }

    public CrashGuardRunnable(v4 v4Var, QueuedEvent queuedEvent) {
        this.target = v4Var;
        this.argument = queuedEvent;
    }
}
