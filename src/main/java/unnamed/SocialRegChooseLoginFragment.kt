/*
 * Handles the login-choice step of social registration. If the track already has a last login, the
 * chosen login goes straight to the view model's login processor. Otherwise the step is reported
 * and a password creation screen opens, carrying the track updated with that login.
 */
package unnamed

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack

internal class SocialRegChooseLoginFragment : BaseLoginFragment() {
    override fun getStepCode(): Int {
        return 20
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): ViewModel2 =
        domikComponent().newSocialRegChooseLoginViewModel()

    override fun performLogin(login: String) {
        // Each use casts track to SocialRegistrationTrack, so a track of any other type throws
        // ClassCastException here.
        if ((track as SocialRegistrationTrack).lastLogin != null) {
            (viewModel as DomikLoginViewModel).loginProcessor.process(
                (track as SocialRegistrationTrack).withLogin(login),
                login,
                (track as SocialRegistrationTrack).socialCode()
            )
        } else {
            reporter.onPasswordStep(PasswordStep.password)
            val socialRegRouter = domikComponent().getSocialRegRouter()
            // The track updated with the chosen login is built before posting. The factory lambda
            // then opens the next screen with this copy rather than the unmodified track.
            val passwordTrack = (track as SocialRegistrationTrack).withLogin(login)
            // Move on to the password screen with the chosen login
            socialRegRouter.commonViewModel.showFragmentEvent.postValue(
                ShowFragmentInfo(
                    { SocialRegPasswordCreationFragment.newInstance(passwordTrack) },
                    SocialRegPasswordCreationFragment.TAG,
                    true,
                    1
                )
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = SocialRegChooseLoginFragment::class.java.canonicalName!!
    }
}
