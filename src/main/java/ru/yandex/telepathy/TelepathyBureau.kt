/*
 * Creates a Telepathist whose interactor combines a context-backed RemoteConfigCache with a
 * RemoteConfigClient; each call builds new instances.
 */
package ru.yandex.telepathy

import android.content.Context

import ru.yandex.telepathy.interactor.RemoteConfigInteractor
import ru.yandex.telepathy.interactor.TelepathistImpl
import ru.yandex.telepathy.repository.RemoteConfigCache
import ru.yandex.telepathy.repository.RemoteConfigClient

object TelepathyBureau {
    @JvmStatic
    fun hireTelepathist(context: Context): Telepathist = hireTelepathistInternal(context)

    @JvmStatic
    internal fun hireTelepathistInternal(context: Context) = TelepathistImpl(
        RemoteConfigInteractor(RemoteConfigCache(context), RemoteConfigClient())
    )
}
