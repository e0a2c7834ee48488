/*
 * Holds a token together with the app version and the time it was saved, and converts it to and
 * from a JSON string with the keys token, appVersion and timestamp. encode and decode are the two
 * ends of that round trip, and decode also accepts a plain, non-JSON string.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstanceToken {
    public static final long EXPIRATION_MS;
    public static final int VERSION;
    public final String appVersion;
    public final String token;
    public final long timestamp;

    static {
        VERSION = 0;
        // Seven days in milliseconds, 604800000, computed once when the class loads.
        EXPIRATION_MS = TimeUnit.DAYS.toMillis(7L);
    }

    public InstanceToken(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Returns null instead of throwing when JSONObject rejects a value.
     */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        }
        catch (JSONException e) {
            String message = String.valueOf(e);
            Log.w("FirebaseInstanceId", "Failed to encode token: " + message);
            return null;
        }
    }

    public static InstanceToken decode(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Text that does not start with a brace is taken as a bare token with timestamp 0 and no
        // app version; for example "abc" gives token "abc".
        if (!value.startsWith("{")) return new InstanceToken(0L, value, null);
        // A brace-prefixed string that is not valid JSON, or lacks any of the three keys, yields
        // null.
        try {
            JSONObject json = new JSONObject(value);
            String token = json.getString("token");
            String appVersion = json.getString("appVersion");
            long timestamp = json.getLong("timestamp");
            return new InstanceToken(timestamp, token, appVersion);
        }
        catch (JSONException e) {
            // The parser message can contain the stored token, so only the error type is logged.
            Log.w("FirebaseInstanceId", "Failed to parse token: " + e.getClass().getName());
            return null;
        }
    }
}
