/*
 * Exceptional result for a cancelled continuation that also carries an atomically updatable
 * resumed flag.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResume extends ExceptionalResult {
    /**
     * Updates _resumed by reflection on the field name, so that field must stay a volatile int
     * with exactly this name.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_resumed");
    private volatile int _resumed = 0;

    public CancellableResume(Continuation2<?> continuation2, Throwable cause, boolean fromCancel) {
        // A null cause is replaced by a CancellationException naming the continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation2 + " was cancelled normally") : cause, fromCancel);
    }
}
