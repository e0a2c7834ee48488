/*
 * Integer shared-preference property stored under the key latest_passport_version with a default
 * of -1. It provides the typed read and write hooks that SharedPreferenceProperty calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class LatestPassportVersionPreference extends SharedPreferenceProperty {
    public LatestPassportVersionPreference(SharedPreferences sharedPreferences) {
        super(sharedPreferences, -1, "latest_passport_version");
    }

    @Override
    public final Object readPreference(SharedPreferences sharedPreferences, String name, Object defaultValue) {
        // The default is unboxed from Number, so a non-numeric default throws ClassCastException.
        int intValue = ((Number) defaultValue).intValue();
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        return Integer.valueOf(sharedPreferences.getInt(name, intValue));
    }

    @Override
    public final void writePreference(SharedPreferences sharedPreferences, Object value, String name, boolean commit) {
        // The value must be a Number; it is narrowed to int before it is stored.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(name, intValue);
        // commit writes synchronously and returns a success flag, which is ignored here; apply
        // queues the write asynchronously.
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }
}
