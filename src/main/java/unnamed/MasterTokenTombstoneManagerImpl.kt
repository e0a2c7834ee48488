/*
 * Records, for each host, the application ids whose master token was marked invalid, as a string
 * set stored under a preferences key named after the host. Adding puts the current app id into
 * that set. The check reports valid only when the id is absent. Clearing drops the host's whole
 * set, for all apps.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesKeys

class MasterTokenTombstoneManagerImpl(
    private val dataStoreManager: DataStoreManager,
    private val applicationDetailsProvider: ApplicationDetailsProvider
) : MasterTokenTombstoneManager {

    override suspend fun isMasterTokenValid(host: String?): Boolean {
        // A null host always counts as invalid.
        if (host == null) return false
        val key = DataStoreKey(PreferencesKeys.stringSetKey(host))
        val set = dataStoreManager.get(key)
        return !set.contains(applicationDetailsProvider.applicationId())
    }

    override suspend fun clearInvalidHosts(host: String?) {
        if (host == null) return
        val key = PreferencesKeys.stringSetKey(host)
        dataStoreManager.remove(key)
    }

    override suspend fun addHostWithInvalidMasterToken(host: String?) {
        if (host == null) return
        val key = DataStoreKey(PreferencesKeys.stringSetKey(host))
        val set = dataStoreManager.get(key).toMutableSet()
        set.add(applicationDetailsProvider.applicationId())
        dataStoreManager.put(key.key, set)
    }
}
