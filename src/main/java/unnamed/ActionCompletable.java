/*
 * Runs the stored action once for each subscriber and reports how it ended: completion if the
 * action returns, or the thrown error if it fails. Either signal is skipped once the handed-out
 * disposable has been disposed.
 */
package unnamed;

import io.reactivex.Completable;

public final class ActionCompletable extends Completable {

    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletionHandler observer) {
        ErrorLogConsumers.DefaultRunnable runnable = ErrorLogConsumers.DEFAULT_RUNNABLE;

        AtomicDisposable<Runnable> d = new RunnableAtomicDisposable(runnable);
        // The disposable is handed out before the action runs, so the observer can dispose it
        // during the run and suppress the signal that follows.
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            xz.O(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
