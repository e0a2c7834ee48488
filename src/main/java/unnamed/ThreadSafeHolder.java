/*
 * Holds one SyncObject, created per instance, for use as a lock.
 */
package unnamed;

import androidx.annotation.AnyThread;

@AnyThread
public final class ThreadSafeHolder {
    public final SyncObject lock = new SyncObject();
}
