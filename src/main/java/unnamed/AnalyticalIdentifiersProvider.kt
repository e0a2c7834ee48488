/*
 * Resolves analytics identifiers (a device id and a uuid) from the AppMetrica startup request,
 * falling back to the Android ID. Construction launches a background loop that retries the request
 * and completes a one-shot deferred with the first result carrying both ids, or with the Android
 * ID fallback once attempts run out. getAnalyticalIdentifiers waits on that deferred up to a
 * timeout, and getStoredIdentifiers reads it without waiting. Both return the Android ID fallback
 * when nothing is ready.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import io.appmetrica.analytics.IParamsCallback
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class AnalyticalIdentifiersProvider(
    private val context: Context,
    coroutineScopes: CoroutineScopes,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Completed only by requestMetricaIdentifiers. Until then, readers get the Android ID fallback
     * instead of a value.
     */
    private val storage = CompletableDeferred<AnalyticalIdentifiers>()

    init {
        coroutineScopes.global
        val coroutineScope = CoroutineScope(ScopeContext.INSTANCE)
        coroutineScope.launch {
            // With 5 attempts there are at most 5 startup requests, each failure followed by
            // retryDelay. The fallback therefore comes after five failed fetches and five delays.
            requestMetricaIdentifiers(attempts = 5)
        }
    }

    private suspend fun requestMetricaIdentifiers(attempts: Int) {
        var attemptsLeft = attempts
        while (attemptsLeft > 0) {
            // Only identifiers with both a device id and a uuid are accepted.
            val identifiers = withContext(dispatchers.io) {
                // Suspends on the io dispatcher until the AppMetrica callback resumes the
                // continuation.
                fetchStartupIdentifiers()
            }.takeIf { it != null && it.deviceId != null && it.uuid != null }

            if (identifiers != null) {
                storage.complete(identifiers)
                return
            }
            // The delay also runs after the last failed attempt, before the fallback is stored.
            attemptsLeft--
            delay(AnalyticalIdentifiersDefaults.retryDelay)
        }
        // The fallback always has a null uuid.
        storage.complete(getAndroidIdentifiers())
    }

    suspend fun getAnalyticalIdentifiers(timeout: Duration): AnalyticalIdentifiers {
        val identifiers = withTimeoutOrNull(timeout) {
            storage.await()
        }

        // A timeout does not cancel storage, so a later call can still receive the AppMetrica
        // identifiers once the loop completes it.
        return identifiers ?: getAndroidIdentifiers()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getStoredIdentifiers(): AnalyticalIdentifiers {
        // Completed and not cancelled means the deferred holds a value, so getCompleted returns it
        // instead of throwing.
        val stored = if (!storage.isActive && !storage.isCancelled && storage.isCompleted) {
            storage.getCompleted()
        } else {
            null
        }
        return stored ?: getAndroidIdentifiers()
    }

    private suspend fun fetchStartupIdentifiers(): AnalyticalIdentifiers? {
        return suspendCancellableCoroutine { continuation ->
            requestStartupIdentifiers(context, MetricaIdentifiersCallback(continuation))
        }
    }

    fun getAndroidIdentifiers(): AnalyticalIdentifiers {
        // getString may return null, and a blank ID is also turned into null.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.ifBlank { null }

        return AnalyticalIdentifiers(
            deviceId = androidId,
            uuid = null,
        )
    }

    private class MetricaIdentifiersCallback(
        private val continuation: CancellableContinuation<AnalyticalIdentifiers?>,
    ) : IParamsCallback {

        /**
         * Resumes only while the continuation is active, so a callback arriving after cancellation
         * or after an earlier resume is ignored.
         */
        override fun onReceive(result: IParamsCallback.Result?) {
            if (continuation.isActive) {
                val deviceId = result?.deviceId
                val uuid = result?.uuid
                if (Logger.isEnabled()) {
                    Logger.log(
                        LogLevel.DEBUG,
                        null,
                        "Metrica requestStartupIdentifiers onReceive, deviceId=$deviceId, uuid=$uuid",
                        null
                    )
                }
                // A blank device id still resumes here but becomes null through ifBlank. The
                // takeIf in requestMetricaIdentifiers then rejects it and counts a failed attempt.
                if (deviceId != null) {
                    continuation.resume(
                        AnalyticalIdentifiers(
                            deviceId = deviceId.ifBlank { null },
                            uuid = uuid?.ifBlank { null },
                        )
                    )
                } else {
                    if (Logger.isEnabled()) {
                        Logger.log(
                            LogLevel.ERROR,
                            null,
                            "Metrica requestStartupIdentifiers: no device id got from metrica",
                            null
                        )
                    }
                    continuation.resume(null)
                }
            }
        }

        /**
         * Resuming with null makes the retry loop treat the error as one failed attempt.
         */
        override fun onRequestError(reason: IParamsCallback.Reason?, result: IParamsCallback.Result?) {
            if (Logger.isEnabled()) {
                Logger.log(
                    LogLevel.ERROR,
                    null,
                    "Metrica requestStartupIdentifiers onRequestError, reason=$reason",
                    null
                )
            }
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }
}
