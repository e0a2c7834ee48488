/*
 * Declares load and save of the whole config, callable from any thread; TelepathistImpl passes
 * both to the interactor.
 */
package ru.yandex.telepathy.interactor

import androidx.annotation.AnyThread

import ru.yandex.telepathy.model.RemoteConfig

internal interface AdvancedTelepathist {

    @AnyThread
    fun loadConfig(): RemoteConfig

    @AnyThread
    fun saveConfig(remoteConfig: RemoteConfig)
}
