/*
 * Requests SMS registration for a track through the view model's use case, with no country and SMS
 * auth turned off. When the SMS is sent or the phone is confirmed, it reports an analytics event
 * before routing on, while errors and progress go to the view model's own handlers.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

suspend fun IdentifierViewModel.requestSmsRegistration(track: RegTrack) {
    requestSmsRegUseCase.run(
        RequestSmsUseCase.Params(
            track = track,
            country = null,
            authBySms = false,
            onSmsRequested = { smsTrack, smsResult ->
                statefulReporter.reportEvent(AuthAnalyticsEvent.smsSendingSuccess)
                regRouter.onSmsSent(smsTrack, smsResult, false)
            },
            onPhoneConfirmed = { phoneConfirmationTrack ->
                statefulReporter.reportEvent(RegistrationAnalyticsEvent.registrationPhoneConfirmed)
                regRouter.onRegistrationPhoneConfirmed(phoneConfirmationTrack, true)
            },
            onError = ::onError,
            onProgress = { showProgress(it) }
        )
    )
}
