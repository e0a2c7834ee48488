/*
 * Lazily loads a user id string from the app's default shared preferences into a static field, at
 * most once per process. The write lock and the loaded flag guard that single load.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {
    public static String userId;
    /**
     * Volatile so the unlocked early-return check sees the flag once another thread has finished
     * loading.
     */
    public static volatile boolean userIdLoaded;
    public static final AnalyticsUserIdStore Companion = new AnalyticsUserIdStore();
    public static final String TAG;
    public static final ReentrantReadWriteLock lock;

    static {
        TAG = AnalyticsUserIdStore.class.getSimpleName();
        lock = new ReentrantReadWriteLock();
    }

    public static void loadUserId() {
        if (userIdLoaded) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again under the write lock so the preference is read only once
            if (!userIdLoaded) {
                // The value is null when the key was never stored; the flag is still set, so a
                // missing value is not read again.
                userId = PreferenceManager.getDefaultSharedPreferences(AppIdProvider.getContext())
                        .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                userIdLoaded = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

}
