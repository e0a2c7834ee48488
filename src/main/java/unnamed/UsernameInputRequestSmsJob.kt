/*
 * Requests an SMS for a registration track and routes the use case's callbacks to reporting, the
 * SMS-code screen, the phone-confirmed flow, or posted errors and progress.
 */
package unnamed

import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.RegTrack

internal suspend inline fun UsernameInputViewModel.requestSms(track: RegTrack) {
    // Country is left null; on phone confirmation the track's phone number must be set, since the
    // !! throws on null.
    requestSmsUseCase.execute(
        RequestSmsUseCase.Params(
            track = track,
            country = null,
            onSmsRequested = { track: RegTrack, result: PhoneConfirmationResult ->
                eventReporter.report(RegistrationEvent.smsSent)
                regRouter.showSmsCode(track, result)
            },
            onPhoneConfirmed = { track: RegTrack ->
                phoneConfirmedRouter.proceed(track, track.phoneNumber!!)
            },
            onError = { error: EventError ->
                postError(error)
            },
            onProgress = {
                postProgress(it)
            }
        )
    )
}
