/*
 * Runnable that delivers a ReportableException to a ResultListener callback unless
 * CrashReporter.isCrashing reports true for it; any throwable from the callback goes to
 * CrashReporter.handleThrowable instead of escaping to the executing thread.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final ResultListener.Callback callback;
    public final ResultListener listener;
    public final ReportableException reportableException;

    public GuardedRunnable(ResultListener.Callback callback, ResultListener listener, ReportableException reportableException) {
        this.callback = callback;
        this.listener = listener;
        this.reportableException = reportableException;
    }

    @Override
    public final void run() {
        if (!CrashReporter.isCrashing(this)) {
            try {
                this.callback.onResult(this.listener, this.reportableException);
            } catch (Throwable th) {
                CrashReporter.handleThrowable(this, th);
            }
        }
    }
}
