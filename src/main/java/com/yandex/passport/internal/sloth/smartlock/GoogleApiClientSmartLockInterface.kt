/*
 * Connects an activity to Google's Credentials API through a GoogleApiClient so a stored login can
 * be fetched and a new one saved. `launch` builds the client once and ties it to the activity's
 * lifecycle, dropping it on destroy; `request` and `save` depend on `launch` having run and fail
 * at once without a client. Each API call gives a result callback a completable sink, and the
 * suspend function awaits it: `Either.Success` carries a final answer, while `Either.Error`
 * carries a `Status` whose resolution the user must act on. That resolution is started as an
 * IntentSender through the weakly held activity result caller, and the returned activity result
 * becomes credentials or a saved flag.
 */
package com.yandex.passport.internal.sloth.smartlock

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.IntentSenderRequest
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityResultValue
import unnamed.AuthEventReporter
import unnamed.CompletableSink
import unnamed.ConnectionFailedListener
import unnamed.CredentialsSource
import unnamed.Either
import unnamed.Events
import unnamed.FixedIntentContract
import unnamed.LogLevel
import unnamed.Logger6
import unnamed.Result2
import unnamed.ResultValueExtractor
import unnamed.ViewUtils2
import unnamed.WeakReferenceDelegate
import unnamed.registerActivityResult
import unnamed.wrapFailure

/**
 * Holds at most one GoogleApiClient at a time and reports client build errors, received and saved
 * credentials, and failures through `authEventReporter`.
 */
class GoogleApiClientSmartLockInterface(
    private val authEventReporter: AuthEventReporter
) : CredentialsSource {

    /**
     * Registered on every client built here; both handlers are empty, so connection state is not
     * tracked and connecting is left to auto-management.
     */
    private val connectionCallbacks = ConnectionCallbacksListener()
    /**
     * Null until `launch` builds a client, and null again if building threw or after the
     * activity's ON_DESTROY; `request` and `save` check it before any API call.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * Kept weakly so this object does not keep a finished activity alive; it may read null later,
     * and then every resolution step fails.
     */
    private var activityResultCaller: ActivityResultCaller? by WeakReferenceDelegate<ActivityResultCaller>()

    override fun launch(activity: FragmentActivity) {
        // Building only when no client exists makes repeated `launch` calls reuse the current
        // client instead of creating a second one.
        if (apiClient == null) {
            val credentialsOptions = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
            try {
                // `enableAutoManage` with client id 0 lets the activity connect and disconnect the
                // client with its lifecycle; connection failures go to `ConnectionFailedListener`,
                // which is given this instance.
                apiClient = GoogleApiClient.Builder(activity)
                    .addConnectionCallbacks(connectionCallbacks)
                    .enableAutoManage(activity, 0, ConnectionFailedListener(this))
                    .addApi(Auth.CREDENTIALS_API, credentialsOptions).build()
            } catch (e: Exception) {
                // A build failure is only reported, so `apiClient` stays null and later `request`
                // or `save` calls fail fast instead of throwing.
                authEventReporter.analyticsReporter.reportError(Events.API_CLIENT_ERROR, e)
            }
        } else {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.DEBUG, null, "GoogleSmartLockInterface is already started", null)
            }
        }
        // Set even when building failed, so a resolution screen could still launch from this
        // activity if a client exists.
        activityResultCaller = activity
        val obsever = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Releasing the client here lets the next `launch` build a fresh client bound to
                // the new activity.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Auto-management is stopped before disconnecting, freeing the activity's id 0
                    // slot for a client built later.
                    apiClient?.stopAutoManage(activity)
                    apiClient?.disconnect()
                    apiClient = null
                }
            }
        }
        // The observer is added on each call, including calls that reused an existing client.
        activity.lifecycle.addObserver(obsever)
    }

    override suspend fun request(): Result2<CredentialsSource.Credentials2> {
        // Copying the field to a local allows the null check to smart-cast and keeps the same
        // client for the whole call, even if ON_DESTROY clears the field meanwhile.
        val apiClient = this.apiClient
        return if (apiClient != null) {
            request(apiClient)
        } else {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error request account from smartlock: apiClient is missing", null)
            }
            // A missing client is returned as a failed result rather than thrown, so callers
            // handle it like any other failure.
            wrapFailure(IllegalStateException("apiClient is missing"))
        }
    }

    private suspend fun request(apiClient: GoogleApiClient): Result2<CredentialsSource.Credentials2> {
        // The event is reported on every attempt, before knowing whether the request succeeds.
        authEventReporter.analyticsReporter.report(Events.AnalyticsEvent2.SmartLockEvent, ArrayMap<String, String>())
        // Asks only for stored password logins.
        val request = CredentialRequest.Builder().setPasswordLoginSupported(true).build()
        // `Success` holds the final result, whether credentials or failure; `Error` holds a
        // `Status` that needs the user's resolution.
        val completable = ViewUtils2.createCompletable< Either<Result2<CredentialsSource.Credentials2>, Status> >()
        try {
            // If issuing the call throws, the callback is never registered and the sink would
            // never complete, so the method returns a failure instead of awaiting.
            Auth.CredentialsApi.request(apiClient, request).setResultCallback(RequestResultCallback(completable))
        } catch (e: IllegalStateException) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error request account from smartlock: ${e.localizedMessage}", e)
            }
            return wrapFailure(e)
        }
        // Suspends until `RequestResultCallback` completes the sink.
        return when (val result = completable.await()) {
            is Either.Success<Result2<CredentialsSource.Credentials2>, Status> -> {
                result.value
            }
            is Either.Error<Result2<CredentialsSource.Credentials2>, Status> -> {
                // Only the resolution-required code reaches here, so the user is shown the account
                // picker.
                startIntentForRequest(result.value)
            }
        }
    }

    /**
     * Returns false rather than throwing when no client exists, after reporting the error.
     */
    override suspend fun save(credentials: CredentialsSource.Credentials2): Boolean {
        val apiClient = this@GoogleApiClientSmartLockInterface.apiClient
        return if (apiClient != null) {
            save(apiClient, credentials)
        } else {
            authEventReporter.reportError("apiClient is null", null)
            false
        }
    }

    private suspend fun save(apiClient: GoogleApiClient, credentials: CredentialsSource.Credentials2): Boolean {
        // The username becomes the credential id, which is what `request` later reads back as the
        // login.
        val builder = Credential.Builder(credentials.username).setPassword(credentials.password)
        // The picture is optional; without one the credential carries no picture.
        credentials.profilePictureUri?.let {
            builder.setProfilePictureUri(it)
        }
        val credential = builder.build()
        val completable = ViewUtils2.createCompletable< Either<Boolean, Status> >()
        try {
            // As in `request`, a throwing call returns false right away because the sink would
            // never be completed.
            Auth.CredentialsApi.save(apiClient, credential).setResultCallback(SaveResultCallback(completable))
        } catch (e: IllegalStateException) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error saving account to smart lock", e)
            }
            authEventReporter.reportError("IllegalStateException: " + e.message, null)
            return false
        }
        return when (val result = completable.await()) {
            is Either.Success -> {
                result.value
            }
            is Either.Error -> {
                // A failing status with a resolution is handed to the user-facing save screen.
                startIntentForSaving(result.value)
            }
        }
    }

    /**
     * Each precondition failure returns a `CredentialsException` failure, so the caller always
     * gets a `Result2`, never an exception.
     */
    private suspend fun startIntentForRequest(status: Status): Result2<CredentialsSource.Credentials2> {
        if (!status.hasResolution()) {
            return credentialsFailure("Status has no resolution")
        }

        val resolution = status.resolution
        val intentSender = resolution?.intentSender
        if (intentSender == null) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "intentSender is missing", null)
            }
            return credentialsFailure("intentSender is missing")
        }

        // The weak reference may already be cleared if the activity was collected.
        val activityResultCaller = activityResultCaller
        if (activityResultCaller == null) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "activityResultCaller is missing", null)
            }
            return credentialsFailure("activityResultCaller is missing")
        }

        val result = try {
            // The action and extra names match androidx's StartIntentSenderForResult contract,
            // which the activity result registry handles by starting the IntentSender for a
            // result.
            val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra(
                    "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                    IntentSenderRequest.Builder(intentSender).build()
                )
            // Registers a one-off launcher and suspends until its result arrives; the `isActive`
            // check keeps a late result from resuming a coroutine that was already cancelled.
            val activityResult = suspendCancellableCoroutine<ActivityResultValue> { cont ->
                val launcher = activityResultCaller.registerActivityResult(
                    FixedIntentContract(intent)
                ) {
                    if (cont.isActive) {
                        cont.resume(it)
                    }
                }
                // Launch happens before the cancellation handler is attached, so cancelling while
                // the screen is open unregisters the launcher.
                launcher.launch(Unit)
                val onCancellation: (Throwable?) -> Unit = {
                    launcher.unregister()
                }
                cont.invokeOnCancellation(onCancellation)
            }
            // Converts the library's result value into an androidx `ActivityResult`, unwrapping
            // the result code.
            ActivityResult(activityResult.resultCode.value, activityResult.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error saving account to smart lock", e)
            }
            authEventReporter.reportError("Sending IntentSender failed", e)
            return wrapFailure(e)
        }
        // Both RESULT_OK and an intent are required; RESULT_OK with no data falls through and is
        // reported as user cancelled, just like RESULT_CANCELED.
        return if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val resultIntent = result.data
            // The chosen credential is read from the `Credential.EXTRA_KEY` extra; a missing extra
            // gives a credentials failure below.
            val credentials = resultIntent?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            if (credentials != null) {
                authEventReporter.reportCredentialsReceived()
                // The third argument is true here but false in `RequestResultCallback`, which
                // separates credentials picked on the resolution screen from those returned
                // directly.
                ResultValueExtractor.success(
                    CredentialsSource.Credentials2(
                        credentials.id,
                        credentials.password,
                        true,
                        credentials.profilePictureUri
                    )
                )
            } else {
                if (Logger6.isEnabled()) {
                    Logger6.log(LogLevel.ERROR, null, "Error reading account from smart lock: credentials null", null)
                }
                credentialsFailure("Error reading account from smart lock: credentials null")
            }
        } else {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error reading account from smart lock: user cancelled", null)
            }
            credentialsFailure("Error reading account from smart lock: user cancelled")
        }
    }

    /**
     * Mirrors `startIntentForRequest` but reduces every failure to false, because `save` only
     * reports success as a boolean.
     */
    private suspend fun startIntentForSaving(status: Status): Boolean {
        if (!status.hasResolution()) return false

        val resolution = status.resolution
        val intentSender = resolution?.intentSender
        if (intentSender == null) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "intentSender is missing", null)
            }
            return false
        }

        val activityResultCaller = this.activityResultCaller
        if (activityResultCaller == null) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "activityResultCaller is missing", null)
            }
            return false
        }

        val result = try {
            val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra(
                    "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                    IntentSenderRequest.Builder(intentSender).build()
                )
            val activity = suspendCancellableCoroutine<ActivityResultValue> { cont ->
                val launcher = activityResultCaller.registerActivityResult(
                    FixedIntentContract(intent)
                ) {
                    if (cont.isActive) {
                        cont.resume(it)
                    }
                }
                launcher.launch(Unit)
                val onCancellation: (Throwable?) -> Unit = {
                    launcher.unregister()
                }
                cont.invokeOnCancellation(onCancellation)
            }
            ActivityResult(activity.resultCode.value, activity.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error saving account to smart lock", e)
            }
            authEventReporter.reportError("Sending IntentSender failed", e)
            return false
        }
        // Only the result code matters here; any returned intent data is ignored.
        val succeeded = if (result.resultCode == Activity.RESULT_OK) {
            authEventReporter.reportCredentialsSaved()
            true
        } else {
            if (Logger6.isEnabled()) {
                Logger6.log(LogLevel.ERROR, null, "Error saving account to smart lock: user canceled", null)
            }
            // Every non-OK code, not only an explicit cancel, is reported as a user cancel.
            authEventReporter.reportError("user cancelled", null)
            false
        }
        return succeeded
    }

    /**
     * Turns a credential request result into the sink's value: success with or without a
     * credential ends in `Success`, code 6 ends in `Error` for resolution, and all other codes end
     * in a failed `Success`.
     */
    private inner class RequestResultCallback(private val completable: CompletableSink<Either<Result2<CredentialsSource.Credentials2>, Status>>) :
        ResultCallback<CredentialRequestResult> {

        override fun onResult(result: CredentialRequestResult) {
            if (result.status.isSuccess) {
                val crs = result.credential
                if (crs != null) {
                    // A directly returned credential counts as received, without any user
                    // interaction.
                    authEventReporter.reportCredentialsReceived()
                    val credentials = ResultValueExtractor.success(CredentialsSource.Credentials2(
                        crs.id,
                        crs.password,
                        false,
                        crs.profilePictureUri
                    ))
                    val completed = Either.Success<Result2<CredentialsSource.Credentials2>, Status>(credentials)
                    completable.complete(completed)
                } else {
                    if (Logger6.isEnabled()) {
                        Logger6.log(LogLevel.ERROR, null, "Error reading account from smart lock: credentials null", null)
                    }
                    // Even with a success status, a missing credential is returned as a failure,
                    // wrapped in `Success` so no resolution is tried.
                    val completed = Either.Success<Result2<CredentialsSource.Credentials2>, Status>(credentialsFailure("credentials are missing"))
                    completable.complete(completed)
                }
            } else {
                // 6 is RESOLUTION_REQUIRED: the user has to pick an account
                if (result.status.statusCode == 6) {
                    try {
                        // The status is passed back unchanged so `startIntentForRequest` can read
                        // its resolution intent.
                        val completed = Either.Error<Result2<CredentialsSource.Credentials2>, Status>(result.status)
                        completable.complete(completed)
                    } catch (e: IntentSender.SendIntentException) {
                        if (Logger6.isEnabled()) {
                            Logger6.log(LogLevel.ERROR, null, "Error reading account from smart lock", e)
                        }
                        val completed = Either.Success<Result2<CredentialsSource.Credentials2>, Status>(wrapFailure(e))
                        completable.complete(completed)
                    }

                }
                else {
                    if (Logger6.isEnabled()) {
                        Logger6.log(LogLevel.ERROR, null, "Error reading account from smart lock: hasn't google account", null)
                    }
                    // The failure message is the status code's name from `getStatusCodeString`, so
                    // code 4, for example, yields its common status name instead of a number.
                    val completed = Either.Success<Result2<CredentialsSource.Credentials2>, Status>(credentialsFailure(CommonStatusCodes.getStatusCodeString(result.status.statusCode)))
                    completable.complete(completed)
                }
            }
        }
    }

    /**
     * Returning `Result2<Nothing>` lets the same helper serve as the failure for any `Result2`
     * type, such as the credentials result.
     */
    private fun credentialsFailure(message: String): Result2<Nothing> = wrapFailure(CredentialsSource.CredentialsException(message))

    /**
     * Unlike the request callback, any failing status that has a resolution goes to the resolution
     * path, whatever its code.
     */
    private inner class SaveResultCallback(private val completable: CompletableSink<Either<Boolean, Status>>) :
        ResultCallback<Status> {

        override fun onResult(status: Status) {
            if (status.isSuccess) {
                // Saving without a prompt is reported here; saves confirmed on the resolution
                // screen are reported in `startIntentForSaving`.
                authEventReporter.reportCredentialsSaved()
                val completed = Either.Success<Boolean, Status>(true)
                completable.complete(completed)
            } else {
                if (status.hasResolution()) {
                    try {
                        val completed = Either.Error<Boolean, Status>(status)
                        completable.complete(completed)
                    } catch (e: IntentSender.SendIntentException) {
                        if (Logger6.isEnabled()) {
                            Logger6.log(LogLevel.ERROR, null, "Error saving account to smart lock", e)
                        }
                        authEventReporter.reportError("IntentSender.SendIntentException", e)
                        completable.complete(Either.Success<Boolean, Status>(false))
                    }
                } else {
                    if (Logger6.isEnabled()) {
                        Logger6.log(LogLevel.ERROR, null, "Error saving account to start lock: has no resolution", null)
                    }
                    authEventReporter.reportError("has no resolution", null)
                    // Failures without a resolution end the save with false and an error report,
                    // without showing any screen.
                    completable.complete(Either.Success<Boolean, Status>(false))
                }
            }
        }
    }

    /**
     * Both callbacks return Unit without doing anything, so connects and suspensions are ignored.
     */
    private class ConnectionCallbacksListener : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) = Unit
        override fun onConnectionSuspended(i: Int) = Unit
    }
}
