/*
 * Fetches the remote config for the given assignment on the I/O scheduler. Any failure is sent to
 * analytics and the log and then turned into normal completion, so callers never see an error from
 * tryLoadRemoteConfig.
 */
package ru.yandex.direct.remoteconfig

import android.util.Log

import ru.yandex.direct.DirectAppAnalytics
import ru.yandex.telepathy.Telepathist
import ru.yandex.telepathy.TelepathistAssignment

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.Scheduler
import io.reactivex.Completable

open class RemoteConfigInteractor(
    private val telepathist: Telepathist,
    private val assignment: TelepathistAssignment,
    private val directAppAnalytics: DirectAppAnalytics,
    private val ioScheduler: Scheduler
) {

    open fun tryLoadRemoteConfig(): Completable {
        val source = CompletableFromAction { telepathist.fetchConfig(assignment) }.subscribeOn(ioScheduler)
        // doOnError sits before onErrorComplete; in the other order the error would be dropped
        // unreported.
        return source.doOnError { onErrorLoadRemoteConfig(it) }.onErrorComplete()
    }

    private fun onErrorLoadRemoteConfig(e: Throwable) {
        directAppAnalytics.sendError(TAG, e)
        Log.e(TAG, "Error occurred while loading remote config", e)
    }

    private companion object {
        const val TAG = "RemoteConfigInteractor"
    }

}
