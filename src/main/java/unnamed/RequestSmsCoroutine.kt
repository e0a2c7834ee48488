/*
 * Requests an SMS for a social-registration phone number and routes each outcome: a sent SMS is
 * reported and posted as a required-action event, a confirmed phone is reported and advances the
 * router, and errors and loading changes go to the view model's own handlers.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack

internal suspend fun SocialRegPhoneNumberViewModel.requestSms(
    track: SocialRegistrationTrack,
    phoneNumber: String
) {
    // Inside onSmsRequested, the lambda's track parameter shadows the function's track, so the
    // posted event carries the one passed back by the use case.
    requestSmsUseCase.execute(
        RequestSmsUseCase.Params(
            track = track,
            phoneNumber = phoneNumber,
            onSmsRequested = { track, results ->
                reporter.report(ScreenSuccessEvent.smsSent)
                router.resultHolder.actions.postValue(
                    ActionEvent(RequiredAction(2, track, results), "qh7", true, 2)
                )
            },
            onPhoneConfirmed = {
                reporter.report(ScreenSuccessEvent.phoneConfirmed)
                router.postStep(it, false)
            },
            onError = { event ->
                onEventError(event)
            },
            onProgress = { isLoading ->
                onLoadingChanged(isLoading)
            }
        )
    )
}
