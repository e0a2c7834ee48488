package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * KeyValueStore backed by SharedPreferences.
 */
public final class SharedPreferencesStorage implements KeyValueStore {
    public final SharedPreferences prefs;

    public SharedPreferencesStorage(SharedPreferences prefs) {
        q04.f(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public ValueSet withEntry(ValueSet valueSet, String key) {
        q04.f(key, "key");
        // Falls back to the set's own defaults when the key is absent.
        Set set = this.prefs.getStringSet(key, valueSet.defaults);
        q04.c(set);
        return new ValueSet(set);
    }

    @Override
    public LinkedHashMap getAll() {
        // Copies entries into a new insertion-ordered map. Changing the result does not touch the
        // preferences.
        Map all = this.prefs.getAll();
        q04.e(all, "prefs.all");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            q04.c(value);
            linkedHashMap.put(str, value);
        }
        return linkedHashMap;
    }

    @Override
    public PreferencesEditor edit() {
        // Each call wraps a fresh editor, so separate calls do not share pending changes.
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        q04.e(editorEdit, "prefs.edit()");
        return new PreferencesEditor(editorEdit);
    }
}
