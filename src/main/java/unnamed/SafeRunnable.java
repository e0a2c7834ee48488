/*
 * Runs a callable and sends its result to onResult, or its failure to onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SafeRunnable implements Runnable {
    public final Observer3 onResult;
    public final Callable task;
    public final Observer3 onError;

    /**
     * The three arguments fill onResult, task and onError in that order.
     */
    public SafeRunnable(MainThreadDispatcher background, InitCallable init, ErrorPoster error) {
        this.onResult = background;
        this.task = init;
        this.onError = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.onResult.accept(this.task.call());
        } catch (Throwable th) {
            // VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other Throwable
            // goes to onError, including one thrown by onResult.accept itself.
            if (th instanceof VirtualMachineError) {
                throw ((VirtualMachineError) th);
            } else if (th instanceof ThreadDeath) {
                throw ((ThreadDeath) th);
            } else if (th instanceof LinkageError) {
                throw ((LinkageError) th);
            } else {
                this.onError.accept(th);
            }
        }
    }
}
