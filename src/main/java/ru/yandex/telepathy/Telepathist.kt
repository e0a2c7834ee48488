/*
 * Contract for reading remote config values by path from any thread, and for fetching a config,
 * which must run on a worker thread.
 */
package ru.yandex.telepathy

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

interface Telepathist {

    @AnyThread
    fun get(vararg path: String): GetConfigFieldSyntax

    @AnyThread
    fun getSubtree(vararg path: String): ConfigSubtree

    @AnyThread
    fun getArray(vararg path: String): ConfigArray

    @WorkerThread
    fun fetchConfig(assignment: TelepathistAssignment)

}
