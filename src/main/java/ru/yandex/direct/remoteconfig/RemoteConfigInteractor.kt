package ru.yandex.direct.remoteconfig

import android.util.Log

import ru.yandex.direct.DirectAppAnalytics
import ru.yandex.telepathy.Telepathist
import ru.yandex.telepathy.TelepathistAssignment

import unnamed.gz0
import unnamed.hx6
import unnamed.lc3
import unnamed.mz0
import unnamed.nz0
import unnamed.yy0

open class RemoteConfigInteractor(
    private val telepathist: Telepathist,
    private val assignment: TelepathistAssignment,
    private val directAppAnalytics: DirectAppAnalytics,
    private val ioScheduler: hx6
) {

    /**
     * Errors from fetchConfig are passed to onErrorLoadRemoteConfig.
     */
    open fun tryLoadRemoteConfig(): yy0 {
        val source = gz0 { telepathist.fetchConfig(assignment) }.h(ioScheduler)
        return mz0(nz0(source, { onErrorLoadRemoteConfig(it) }, lc3.c))
    }

    /**
     * The same TAG is used for the analytics report and the log entry.
     */
    private fun onErrorLoadRemoteConfig(e: Throwable) {
        directAppAnalytics.sendError(TAG, e)
        Log.e(TAG, "Error occurred while loading remote config", e)
    }

    private companion object {
        const val TAG = "RemoteConfigInteractor"
    }

}
