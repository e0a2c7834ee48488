/*
 * Stores string overrides by key in the private SharedPreferences file experiments_overrides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExperimentsOverridesStorage {
    public final SharedPreferences preferences;

    public ExperimentsOverridesStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        preferences = context.getSharedPreferences(
                "experiments_overrides",
                Context.MODE_PRIVATE
        );
    }

    public final void setOverride(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");

        // A null value removes the override
        if (value == null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a later read here sees the change even before it is saved.
            this.preferences.edit().remove(key).apply();
        } else {
            this.preferences.edit().putString(key, value).apply();
        }

    }
}
