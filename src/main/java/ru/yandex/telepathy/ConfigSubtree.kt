/*
 * A view of the remote config rooted at a path; the given segments are appended to that path for
 * lookups and nested subtrees.
 */
package ru.yandex.telepathy

import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.RemoteConfig

class ConfigSubtree
internal constructor(
    private val remoteConfig: RemoteConfig,
    private val path: JsonPath
) {

    operator fun get(vararg path: String): GetConfigFieldSyntax =
        GetConfigFieldSyntax(remoteConfig.getElement(this.path + path))

    fun getSubtree(vararg path: String): ConfigSubtree =
        ConfigSubtree(remoteConfig, this.path + path)

}
