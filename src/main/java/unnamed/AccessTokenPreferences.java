/*
 * Opens a private (mode 0) shared-preferences file through the SDK application context once, at
 * construction, and keeps it in a final field for callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class AccessTokenPreferences {
    public final SharedPreferences preferences;

    public AccessTokenPreferences() {
        SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "FacebookSdk.getApplicati\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = preferences;
    }
}
