/*
 * A staged builder for TelepathistAssignment that takes calls in a fixed order: begin, then
 * loadFrom with the required source, then any optional setters in any order, then sealInEnvelope.
 * Each optional setter overwrites a single field and returns the same builder, so a later call
 * replaces an earlier one. Fields that are never set keep their defaults: no OkHttp builder, a
 * one-hour cache, an empty merge map, RewriteAndAppend, and a GET request builder.
 */
package ru.yandex.telepathy

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

object ComposeAssignmentSyntax {
    fun begin() = ComposeApplicationNameSyntax()

    class ComposeApplicationNameSyntax {
        fun loadFrom(configSource: ConfigSource) = ComposeOptionalFieldsSyntax(configSource)
    }

    class ComposeOptionalFieldsSyntax
    internal constructor(private val configSource: ConfigSource) {

        // Stays null unless withOkHttp is called, and is passed on to the assignment as null.
        private var okHttpClientBuilder: OkHttpClient.Builder? = null
        // One hour is 3,600,000 ms.
        private var cacheTimeToLiveMs = TimeUnit.HOURS.toMillis(1)
        private var merge: Map<String, Any?> = emptyMap()
        private var mergeStrategy = MergeStrategy.RewriteAndAppend
        private var requestBuilder = Request.Builder().get()

        fun withOkHttp(builder: OkHttpClient.Builder): ComposeOptionalFieldsSyntax {
            okHttpClientBuilder = builder
            return this
        }

        // The value is converted to milliseconds, so (30, MINUTES) stores 1,800,000.
        fun andKeepItFor(cacheTimeToLive: Long, timeUnit: TimeUnit): ComposeOptionalFieldsSyntax {
            cacheTimeToLiveMs = timeUnit.toMillis(cacheTimeToLive)
            return this
        }

        fun withRequestBuilder(requestBuilder: Request.Builder): ComposeOptionalFieldsSyntax {
            this.requestBuilder = requestBuilder
            return this
        }

        // Replaces any earlier map and strategy; values from repeated calls are not accumulated.
        fun thenMerge(newValues: Map<String, Any?>, mergeStrategy: MergeStrategy): ComposeOptionalFieldsSyntax {
            this.merge = newValues
            this.mergeStrategy = mergeStrategy
            return this
        }

        // The builder's current references are handed over directly, including the same
        // Request.Builder instance.
        fun sealInEnvelope(): TelepathistAssignment =
            TelepathistAssignment(
                configSource = configSource,
                okHttpClientBuilder = okHttpClientBuilder,
                cacheTimeToLiveMs = cacheTimeToLiveMs,
                merge = merge,
                mergeStrategy = mergeStrategy,
                requestBuilder = requestBuilder
            )
    }
}
