/*
 * Process-wide singleton holding lazily cached checks and a map of service class names guarded by
 * that map's own monitor. hasWakeLockPermission queries the WAKE_LOCK permission once and reuses
 * the cached answer afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class InstanceIdRegistry
{
    public static InstanceIdRegistry instance;
    @GuardedBy("serviceClassNames")
    public final SimpleArrayMap<String, String> serviceClassNames = new SimpleArrayMap<>();

    public Boolean wakeLockPermission = null;

    public Boolean cachedFlag = null;

    public final ArrayDeque pendingTasks = new ArrayDeque();

    public final ArrayDeque pendingRequests = new ArrayDeque();

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized InstanceIdRegistry getInstance() {
        if (instance == null) {
            instance = new InstanceIdRegistry();
        }
        return instance;
    }

    public final boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null)
        {
            // Checked for the calling process or this app. The result is cached, so later
            // permission changes are not seen.
            wakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        // The hint is logged on every call while the permission is missing, not only on the first.
        if ((!wakeLockPermission) &&
                (Log.isLoggable("FirebaseInstanceId", Log.DEBUG))) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return wakeLockPermission;
    }
}
