/*
 * Runs the controller's registration use case with the track, the optional phone and the
 * controller's registration params.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

suspend fun startRegistrationCoroutine(
    viewModel: RegistrationController,
    track: RegTrack,
    phone: String?
) {
    viewModel.startRegistrationUseCase.execute(
        StartRegistration.RegistrationInput(track, phone, viewModel.registrationParams)
    )
}
