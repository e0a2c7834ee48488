/*
 * Stores a set of strings per key in a KeyValueStore, each read through withEntry with an empty
 * ValueSet as default. accepts merges one value into each key's set and reports whether any set
 * grew. store hands every stored entry, with the new values and an editor, to CachedValuesUpdater.
 * snapshot rereads every key as a set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PrefsMapStore implements ValueStore {
    public final KeyValueStore prefs;

    public PrefsMapStore(KeyValueStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final boolean accepts(Map<String, String> values) {
        // Holder for the flag the merge class sets; a local class cannot assign a local variable
        // directly.
        BooleanRef changed = new BooleanRef();
        PreferencesEditor outerEditor = prefs.edit();
        PreferencesWriter writer = outerEditor;
        class MergeFunction extends Lambda implements Function2 {
            MergeFunction() {
                super(2);
            }

            @Override
            public final Object invoke(Object p0, Object p1) {
                String value = (String) p0;
                String key = (String) p1;
                // Adds to a new ValueSet built from ArrayConversionsKt.u0 of the stored values and
                // writes it only if add reports a new element; stored {a} plus a writes nothing,
                // plus b writes {a, b}.
                ValueSet current = prefs.withEntry(new ValueSet<>(0), key);
                Set set = ArrayConversionsKt.u0(current.values);
                ValueSet modified = new ValueSet(set);
                boolean added = modified.values.add(value);
                if (added) {
                    changed.element = true;
                    writer.put(modified, key);
                }
                return Unit.INSTANCE;
            }
        }

        MergeFunction function = new MergeFunction();
        MapUtils.forEach(values, function);
        // All puts are applied in one batch after the loop; an empty map applies an empty edit and
        // returns false.
        outerEditor.apply();
        return changed.element;
    }

    @Override
    public final void store(LinkedHashMap values) {
        PreferencesEditor editor = prefs.edit();
        // The loop runs over the entries already stored, not over the incoming map; edits are
        // applied once afterwards.
        LinkedHashMap snapshot = snapshot();
        CachedValuesUpdater updater = new CachedValuesUpdater(values, editor);
        MapUtils.forEach(snapshot, updater);
        editor.apply();
    }

    @Override
    public final LinkedHashMap snapshot() {
        LinkedHashMap result = new LinkedHashMap();
        KeyValueStore store = prefs;
        // Only the keys of getAll are used; each value is reread through withEntry, so every entry
        // comes back as a ValueSet, empty by default.
        Map all = store.getAll();
        Set<String> keys = all.keySet();
        for (String key : keys) {
            ValueSet value = store.withEntry(new ValueSet<>(0), key);
            result.put(key, value);
        }
        return result;
    }
}
