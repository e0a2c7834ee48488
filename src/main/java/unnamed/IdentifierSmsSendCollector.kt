/*
 * Requests an SMS code for an auth track in SMS-login mode and routes each outcome back into the
 * view model. Success is reported and opens SMS confirmation with the retried track. Progress and
 * errors update the view model's state, and an already confirmed phone is only logged.
 */
package unnamed

import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.domik.AuthTrack

class IdentifierSmsSendCollector(
    private val viewModel: AuthTrackViewModel,
    private val track: AuthTrack
) {
    suspend fun collect() {
        viewModel.requestSmsAuthUseCase.run(RequestSmsUseCase.Params(track,
            null,
            authBySms = true,
            onSmsRequested = { retriedTrack: AuthTrack, captchaResult: PhoneConfirmationResult ->
                viewModel.statefulReporter.reportSmsStatus(PhoneSmsSendingStatus.smsSendingSuccess)
                viewModel.authRouter.showSmsConfirmation(retriedTrack, captchaResult, true)
            },
            onPhoneConfirmed = {
                if (LegacyLog.isEnabled()) LegacyLog.debug("phone already confirmed in identifier", null)
            },
            onProgress = { viewModel.setLoading(it) },
            onError = { viewModel.postError(it) }))
    }

}
