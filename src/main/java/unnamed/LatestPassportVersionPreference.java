package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

/**
 * Int preference stored under "latest_passport_version". It reads as -1 when nothing has been
 * stored yet.
 */
public final class LatestPassportVersionPreference extends SharedPreferenceProperty {
    public LatestPassportVersionPreference(SharedPreferences sharedPreferences) {
        super(sharedPreferences, -1, "latest_passport_version");
    }

    @Override
    public final Object readPreference(SharedPreferences sharedPreferences, String str, Object obj) {
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        return Integer.valueOf(sharedPreferences.getInt(str, intValue));
    }

    @Override
    public final void writePreference(SharedPreferences sharedPreferences, Object obj, String str, boolean commit) {
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(str, intValue);
        // commit writes synchronously, and its boolean result is ignored here. apply writes in the
        // background and returns at once.
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }
}
