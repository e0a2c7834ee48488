/*
 * Opens the password screen for the track. It reports that screen, posts a fragment event carrying
 * the track, and posts false to passwordVisibility.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

internal class ShowPasswordFunction(private val receiver: TurboAuthViewModel): (AuthTrack) -> Unit {
    override fun invoke(p1: AuthTrack) {
        receiver.statefulReporter.h(DomikScreen.password)
        receiver.authRouter.commonViewModel.showFragmentEvent.postValue(
            ActionEvent(RequiredAction(0, p1, null), PasswordFragment.TAG, false, 1)
        )
        receiver.passwordVisibility.postValue(false)
    }
}
