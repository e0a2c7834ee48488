/*
 * Serves the remote config through a process-wide in-memory copy held in the companion and a
 * persistent cache, using the network client when a refresh is due or forced. Fetched JSON has its
 * lists rewritten into index-keyed maps and is passed to replaceValues on the cached config. The
 * assignment's merge is then applied, and the result is written to both layers. Reads try the
 * memory copy first and fill it from the persistent cache on a miss.
 */
package ru.yandex.telepathy.interactor

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import ru.yandex.telepathy.TelepathistAssignment
import ru.yandex.telepathy.model.RemoteConfig
import ru.yandex.telepathy.repository.RemoteConfigCache
import ru.yandex.telepathy.repository.RemoteConfigClient

internal open class RemoteConfigInteractor(
    private val prefsCache: RemoteConfigCache,
    private val networkClient: RemoteConfigClient,
) {

    /**
     * Goes to the network only when prefsCache reports the config outdated for the assignment's
     * time to live; otherwise it returns the cached config as is.
     */
    private fun fetchConfigIfNeed(assignment: TelepathistAssignment): RemoteConfig =
        when (prefsCache.isConfigOutdated(assignment.cacheTimeToLiveMs)) {
            true -> getCachedConfig().replaceValues(replaceListWithJsonArray(networkClient.fetchConfig(assignment)))
            false -> getCachedConfig()
        }

    @AnyThread
    open fun clearCachedConfig() {
        prefsCache.clearConfig()
        // Drops the memory copy too, or later reads would still return the cleared config.
        cache = null
    }

    @WorkerThread
    open fun fetchConfig(assignment: TelepathistAssignment): RemoteConfig =
        fetchConfigIfNeed(assignment)
            .merge(assignment.merge, assignment.mergeStrategy)
            .also(::saveConfig)

    @WorkerThread
    open fun forceFetchRemoteConfig(assignment: TelepathistAssignment): RemoteConfig {
        // Runs the same steps as fetchConfig but skips the outdated check, so the network is
        // always queried.
        val remoteConfig = getCachedConfig().replaceValues(
            replaceListWithJsonArray(networkClient.fetchConfig(assignment))
        ).merge(assignment.merge, assignment.mergeStrategy)
        saveConfig(remoteConfig)
        return remoteConfig
    }

    @AnyThread
    open fun isConfigOutdated(assignment: TelepathistAssignment): Boolean =
        prefsCache.isConfigOutdated(assignment.cacheTimeToLiveMs)

    @AnyThread
    open fun saveConfig(remoteConfig: RemoteConfig) {
        prefsCache.writeConfig(remoteConfig)
        cache = remoteConfig
    }

    @AnyThread
    open fun getCachedConfig(): RemoteConfig = cache ?: prefsCache.readConfig().also { cache = it }

    companion object {

        /**
         * Lives in the companion, so every interactor instance shares it; saveConfig and
         * clearCachedConfig keep it in step with prefsCache.
         */
        var cache: RemoteConfig? = null

        private fun replaceMapValues(map: Map<String, Any?>): Map<String, Any?> =
            map.mapValues { (_, value) ->
                replaceListWithJsonArray(value)
            }

        private fun replaceWithMap(list: List<Any?>): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            // For example, ["a", [1]] becomes {"[0]": "a", "[1]": {"[0]": 1}}, the same keys that
            // JsonPath.plus(Int) builds.
            list.forEachIndexed { i, elem ->
                map["[${i}]"] = replaceListWithJsonArray(elem)
            }
            return map
        }

        // Lists become maps keyed by "[index]", recursively, so that paths can address their elements.
        @Suppress("UNCHECKED_CAST")
        fun replaceListWithJsonArray(root: Any?): Any? {
            return when (root) {
                is List<*> -> replaceWithMap(root as List<Any?>)
                is Map<*, *> -> replaceMapValues(root as Map<String, Any?>)
                else -> root
            }
        }
    }

}
