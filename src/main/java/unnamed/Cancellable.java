/*
 * Base for work done in compute() that can be cancelled. A cancel flag is set on this object and
 * then passed up through the chain of optional parents.
 */
package unnamed;

import io.reactivex.Scheduler;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Cancellable<T> {
    @Nullable
    public final Cancellable<?> parent;
    public boolean cancelled;

    public Cancellable(@Nullable Cancellable<?> cancellable) {
        parent = cancellable;
    }

    @NonNull
    public static TaskHandle fromRunnable(@NonNull final Runnable runnable) {
        // Adapts the runnable through callable wrappers into a MainLooperHost and returns what its
        // subscribeOn call produces as the handle.
        return new MainLooperHost<>(new CallableWrapper(new RunnableCallable(runnable))).subscribeOn(new Scheduler(25), new StringSpec(25));
    }

    public abstract T compute() throws Exception;

    /**
     * Flags this object and then cancels each ancestor in turn. The recursion ends at a parentless
     * node, which returns true, so every call returns true.
     */
    public final boolean cancel() {
        cancelled = true;

        Cancellable<?> cancellable = parent;

        return cancellable != null ? cancellable.cancel() : true;
    }

    /**
     * Checks only this object's flag. Cancelling a child marks its parents, but cancelling a
     * parent does not mark its children.
     */
    public final void throwIfCancelled() {
        if (this.cancelled) throw new CancelledException();
    }

    public static final class CancelledException extends RuntimeException {
    }
}
