/*
 * Requests an SMS code for registration through the view model's use case, with authBySms false,
 * and routes each outcome callback back to the view model.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

internal class RequestSmsRegistrationLambda(
    private val viewModel: TurboAuthViewModel,
    private val track: RegTrack,
    private val phone: String,
) {
    suspend operator fun invoke() {
        viewModel.requestSmsRegUseCase.run(RequestSmsUseCase.Params(
            track,
            phone,
            authBySms = false,
            { track, reslut ->
                viewModel.statefulReporter.reportSuccess(ScreenSuccessEvent.regSmsSendingSuccess)
                // The track and result here come from the callback and shadow the constructor's
                // track; the success event is reported before the SMS-code screen opens.
                viewModel.regRouter.showSmsCode(track, reslut, false)
            },
            {
                // The error shown is built from a fixed RuntimeException and ignores any callback
                // argument.
                viewModel.showEventError(viewModel.errorConverter.toEventError(
                    RuntimeException("onPhoneConfirmed in TurboAuthViewModel")
                ))
            },
            { viewModel.onError(it) },
            { viewModel.showProgress(it) },
        ))
    }
}
