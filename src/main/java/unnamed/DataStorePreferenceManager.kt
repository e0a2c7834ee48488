/*
 * Reads and writes typed preferences in a Jetpack DataStore; reads take the first snapshot of its
 * data flow, and writes run as edit transactions.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class DataStorePreferenceManager(private val dataStore: DataStore<Preferences>) : PreferenceManager {
    private val dataFlow = dataStore.data

    override suspend fun <T> getPreference(key: PreferenceKey<T>): T {
        val preferences = dataFlow.first()
        // An absent key gives the key's default, so callers never get null for a missing entry.
        return preferences[key.key] ?: key.defaultValue
    }

    override suspend fun <T> deletePreference(key: Preferences.Key<T>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    override suspend fun <T> putPreferenceSet(key: Preferences.Key<Set<T>>, value: Set<T>) {
        // The set is written by a PutPreferenceSetEdit passed to edit, not by an inline block.
        dataStore.edit(PutPreferenceSetEdit(key, value, null))
    }
}
