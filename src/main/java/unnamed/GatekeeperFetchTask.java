/*
 * Fetches gatekeeper settings for one application id. When the response is non-empty, it parses
 * them into GateKeepersStore, caches the JSON text in a shared preferences file under cacheKey,
 * and records the fetch time. It then runs the store's pending callbacks and clears its loading
 * flag, so waiters are released even when the response is empty. A throwable raised before those
 * steps sends control straight to CrashReporter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class GatekeeperFetchTask implements Runnable {
    public final String appId;
    public final Context context;
    public final String cacheKey;

    public GatekeeperFetchTask(Context context, String appId, String cacheKey) {
        this.appId = appId;
        this.context = context;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void run() {
        String applicationId = this.appId;
        if (CrashReporter.isCrashing(this)) {
            return;
        }

        try {
            GateKeepersStore.INSTANCE.getClass();
            JSONObject result = GateKeepersStore.requestGateKeepers(applicationId);
            // An empty JSON object leaves the parsed values, the cached text and the timestamp
            // unchanged.
            if (result.length() != 0) {
                GateKeepersStore.parseGateKeepers(applicationId, result);
                // Mode 0 is MODE_PRIVATE, and apply() writes the edit asynchronously.
                SharedPreferences prefs = this.context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0);
                prefs.edit()
                        .putString(this.cacheKey, result.toString())
                        .apply();
                GateKeepersStore.timestamp = System.currentTimeMillis();
            }
            GateKeepersStore.pollCallbacks();
            GateKeepersStore.isLoading.set(false);
        } catch (Throwable e) {
            CrashReporter.handleThrowable(this, e);
        }

    }
}
