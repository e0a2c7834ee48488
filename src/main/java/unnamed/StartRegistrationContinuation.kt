/*
 * Starts registration using the track from regTrack.D(), the login as phone number and the view
 * model's countryCodeStrategy.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

internal suspend fun AccountNotFoundViewModel.startRegistrationContinuation(
    regTrack: RegTrack,
    login: String
) {
    startRegistrationUseCase(
        StartRegistration.RegistrationInput(
            track = regTrack.D(),
            phoneNumber = login,
            countryCodeStrategy = countryCodeStrategy
        )
    )
}
