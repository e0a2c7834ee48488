/*
 * Exposes a JSON array in the remote config by index, building each element's path by appending
 * the position to the array's path.
 */
package ru.yandex.telepathy

import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.RemoteConfig

class ConfigArray
internal constructor(
    private val remoteConfig: RemoteConfig,
    private val path: JsonPath
) : Iterable<ConfigSubtree> {

    operator fun get(position: Int): GetConfigFieldSyntax =
        GetConfigFieldSyntax(remoteConfig.getElement(path + position))

    fun getSubtree(position: Int): ConfigSubtree =
        ConfigSubtree(remoteConfig, path + position)

    // Iterates over whatever getChildren returns for this path, appending each child's key to form
    // the subtree path.
    override fun iterator(): Iterator<ConfigSubtree> =
        remoteConfig.getChildren(path)
            .map { ConfigSubtree(remoteConfig, path + it.key) }
            .iterator()

}
