/*
 * Adapts an Android SharedPreferences instance to KeyValueStore, offering string-set reads, a full
 * copy of all entries, and wrapped editors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SharedPreferencesStorage implements KeyValueStore {
    public final SharedPreferences prefs;

    public SharedPreferencesStorage(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public ValueSet withEntry(ValueSet valueSet, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Set set = this.prefs.getStringSet(key, valueSet.defaults);
        // If the key is absent and valueSet.defaults is null, the lookup yields null and this
        // check throws instead of building a ValueSet.
        Intrinsics.checkNotNull(set);
        return new ValueSet(set);
    }

    @Override
    public LinkedHashMap getAll() {
        Map all = this.prefs.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "prefs.all");
        // Copies the entries into a fresh LinkedHashMap in getAll's iteration order; a null value
        // stops the copy at the check below.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNull(value);
            linkedHashMap.put(str, value);
        }
        return linkedHashMap;
    }

    @Override
    public PreferencesEditor edit() {
        // Each call opens a new Editor and wraps it, so separate calls do not share pending edits.
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "prefs.edit()");
        return new PreferencesEditor(editorEdit);
    }
}
