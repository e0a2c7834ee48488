/*
 * Password step of social registration. When a password is entered, registration starts through
 * the view model's controller, using the current social track.
 */
package unnamed

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack

public class SocialRegChoosePasswordFragment : BaseFragment() {

    public override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel {
        return domikComponent().newSocialRegChoosePasswordViewModel()
    }

    /**
     * Both casts throw if the view model or the track is of another type. The middle argument is
     * taken from the same track.
     */
    public override fun onPasswordEntered(password: String) {
        val controller: SocialRegistrationViewModel3 =
            (viewModel as SocialRegistrationViewModel).controller
        val socialTrack: SocialRegistrationTrack = track as SocialRegistrationTrack
        controller.startSocialRegistration(socialTrack, socialTrack.j(), password)
    }

    public override fun screenId(): Int = 21

    public companion object {
        public val TAG: String = SocialRegChoosePasswordFragment::class.java.canonicalName!!
    }
}
