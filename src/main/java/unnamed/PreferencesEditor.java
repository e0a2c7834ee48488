/*
 * Wraps a SharedPreferences editor as a CacheStore. Mutating calls queue changes and return this
 * for chaining; nothing is written until apply.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class PreferencesEditor implements CacheStore {
    public final SharedPreferences.Editor editor;

    public PreferencesEditor(SharedPreferences.Editor editor2) {
        this.editor = editor2;
    }

    @Override
    public PreferencesEditor putStringSet(ValueSet set, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Stores the set's values field under key, replacing any existing entry for that key.
        this.editor.putStringSet(key, set.values);
        return this;
    }

    @Override
    public PreferencesEditor remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.editor.remove(key);
        return this;
    }

    public void apply() {
        // Commits the queued edits asynchronously, as SharedPreferences apply does.
        this.editor.apply();
    }
}
