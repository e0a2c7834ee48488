/*
 * Immutable fetch settings produced by the builder that compose starts, since the constructor is
 * internal.
 */
package ru.yandex.telepathy

import okhttp3.OkHttpClient
import okhttp3.Request

class TelepathistAssignment
internal constructor(
    val configSource: ConfigSource,
    val okHttpClientBuilder: OkHttpClient.Builder?,
    val cacheTimeToLiveMs: Long,
    val merge: Map<String, Any?>,
    val mergeStrategy: MergeStrategy,
    val requestBuilder: Request.Builder
) {

    companion object {
        @JvmStatic
        fun compose() = ComposeAssignmentSyntax.begin()
    }
}
