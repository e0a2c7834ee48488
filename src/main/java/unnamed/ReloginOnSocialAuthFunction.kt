/*
 * Starts social authentication for the given track through the view model's domik router.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

class ReloginOnSocialAuthFunction(private val receiver: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        receiver.domikRouter.startSocialAuth(p1)
    }
}
