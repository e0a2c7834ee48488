/*
 * Runs a wrapped Runnable and exposes the executing thread through runner only while the run is in
 * progress.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

final public class CancellableRunnableTask extends DirectTask implements Runnable {
    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable th) {
            runner = null;
            // On failure the task is marked FINISHED, and the error goes to RxJavaPlugins.onError
            // instead of reaching the caller.
            lazySet(DirectTask.FINISHED);
            RxJavaPlugins.onError(th);
        }
    }

    public CancellableRunnableTask(Runnable runnable) {
        super(runnable);
    }

    private static final long serialVersionUID = 1811839108042568751L;
}
