/*
 * Runnable singleton that keeps a JSON model set in shared preferences and loads it into the c65
 * manager. It reuses the stored models when a feature check passes and the stored request time is
 * recent enough. Otherwise it fetches new models through c65.c and stores them with the current
 * time. It then passes whichever JSON was chosen to c65.a and calls b on the manager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ModelStoreRefresher implements Runnable {
    public static final ModelStoreRefresher INSTANCE;

    @Override
    public final void run() {
        if (x61.b(this)) {
            return;
        }
        try {
            final Context context = l03.b();
            boolean cachedModelsFresh = false;
            final SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
            JSONObject fetched = null;
            final String string = sharedPreferences.getString("models", null);
            JSONObject json;
            // A missing or empty stored string becomes an empty object. That skips the freshness
            // check and forces a fetch.
            if (string != null && string.length() != 0) {
                json = new JSONObject(string);
            }
            else {
                json = new JSONObject();
            }
            // Zero means no request time was ever stored, and the check below treats that as
            // stale.
            final long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
            refresh: {
                // Leaving this block through break skips the fetch and keeps the stored JSON.
                // Every other path reaches the fetch.
                if (z13.c(z13.b.ModelRequest) && json.length() != 0) {
                    final c65 manager = c65.d;
                    if (!x61.b(c65.class)) {
                        try {
                            if (!x61.b(manager) && requestTimestamp != 0L) {
                                try {
                                    // cached models are reused for three days
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000) {
                                        cachedModelsFresh = true;
                                    }
                                } catch (Throwable e) {
                                    x61.a(manager, e);
                                }
                            }
                        } catch (Throwable e) {
                            x61.a(c65.class, e);
                        }
                    }
                    if (cachedModelsFresh) {
                        break refresh;
                    }
                }
                final c65 manager = c65.d;
                if (!x61.b(c65.class)) {
                    try {
                        fetched = manager.c();
                    } catch (Throwable e) {
                        x61.a(c65.class, e);
                    }
                }
                // A fetch that throws or returns null ends the run early, so neither the stored
                // models nor the manager are touched.
                if (fetched == null) {
                    return;
                }
                // The timestamp is written together with the models, so the next run measures
                // freshness from this fetch.
                sharedPreferences.edit().putString("models", fetched.toString())
                        .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                json = fetched;
            }
            final c65 manager = c65.d;
            c65.a(manager, json);
            if (!x61.b(c65.class)) {
                try {
                    manager.b();
                } catch (Throwable e) {
                    x61.a(c65.class, e);
                }
            }
        } catch (Exception e) {
            // ordinary failures are ignored
        } catch (Throwable e) {
            x61.a(this, e);
        }
    }

    static {
        INSTANCE = new ModelStoreRefresher();
    }
}
