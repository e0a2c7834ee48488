/*
 * Maps the public Telepathist and AdvancedTelepathist calls onto RemoteConfigInteractor. Every
 * read works on the config the interactor holds in memory or in its persistent cache, so reads
 * reflect whatever the last fetch or save stored. fetchConfig discards the merged config it gets
 * back.
 */
package ru.yandex.telepathy.interactor

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

import ru.yandex.telepathy.ConfigArray
import ru.yandex.telepathy.ConfigSubtree
import ru.yandex.telepathy.GetConfigFieldSyntax
import ru.yandex.telepathy.Telepathist
import ru.yandex.telepathy.TelepathistAssignment
import ru.yandex.telepathy.model.JsonPath
import ru.yandex.telepathy.model.RemoteConfig

internal class TelepathistImpl(
    private val remoteConfigInteractor: RemoteConfigInteractor
) : Telepathist, AdvancedTelepathist {

    @WorkerThread
    override fun fetchConfig(assignment: TelepathistAssignment) {
        remoteConfigInteractor.fetchConfig(assignment)
    }

    @AnyThread
    override fun get(vararg path: String): GetConfigFieldSyntax =
        GetConfigFieldSyntax(remoteConfigInteractor.getCachedConfig().getElement(JsonPath(path)))

    @AnyThread
    override fun getArray(vararg path: String): ConfigArray =
        ConfigArray(remoteConfigInteractor.getCachedConfig(), JsonPath(path))

    @AnyThread
    override fun getSubtree(vararg path: String): ConfigSubtree =
        ConfigSubtree(remoteConfigInteractor.getCachedConfig(), JsonPath(path))

    @AnyThread
    override fun saveConfig(remoteConfig: RemoteConfig) {
        remoteConfigInteractor.saveConfig(remoteConfig)
    }

    @AnyThread
    override fun loadConfig(): RemoteConfig =
        remoteConfigInteractor.getCachedConfig()
}
