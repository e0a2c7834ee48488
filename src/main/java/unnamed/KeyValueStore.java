/*
 * Declares adding a keyed entry to a value set, editing, and reading all entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface KeyValueStore
{
    ValueSet withEntry( ValueSet valueSet, String key );

    PreferencesEditor edit();

    LinkedHashMap getAll();
}
