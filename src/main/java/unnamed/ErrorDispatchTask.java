/*
 * A Runnable that passes a stored Throwable to an ErrorPoster's delegate, unless the poster's
 * scheduler has been disposed by the time it runs.
 */
package unnamed;

public final class ErrorDispatchTask implements Runnable {
    public final Throwable error;
    public final ErrorPoster observer;

    public ErrorDispatchTask(ErrorPoster errorPoster, Throwable th) {
        this.observer = errorPoster;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ErrorPoster errorPoster = this.observer;
        // Disposal is checked when run executes, not when the task is created.
        if (!errorPoster.scheduler.disposed) {
            errorPoster.delegate.accept(this.error);
        }
    }
}
