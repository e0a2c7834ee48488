/*
 * Runs requestSmsAuthUseCase for the turbo-auth flow. The outcomes come back through callbacks: a
 * sent SMS is reported and routed as success, an already confirmed phone is only logged, errors
 * are shown, and progress updates the loading state.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

private suspend fun TurboAuthViewModel.requestSmsAuth(
    track: AuthTrack,
    phoneNumber: String,
    authBySms: Boolean
) {
    // All outcomes reach the caller through the callbacks below, and this function returns nothing
    // itself.
    requestSmsAuthUseCase.run(
        RequestSmsUseCase.Params(
            track = track,
            country = phoneNumber,
            authBySms = authBySms,
            onSmsRequested = { t, result ->
                statefulReporter.reportEvent(AuthSmsAction.authSmsSendingSuccess)
                authRouter.routeAuthSuccess(t, result, false)
            },
            onPhoneConfirmed = { t ->
                if (Logger.isEnabled()) {
                    // This branch only logs, with no routing or state change.
                    Logger.d("phone already confirmed in turboauth", null)
                }
            },
            onError = { error ->
                showEventError(error)
            },
            onProgress = { loading ->
                setLoadingState(loading)
            }
        )
    )
}
