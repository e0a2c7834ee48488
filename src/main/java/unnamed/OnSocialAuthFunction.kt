/*
 * Passes the track unchanged to the router to start social authentication.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

internal class OnSocialAuthFunction(private val receiver: TurboAuthViewModel): (AuthTrack) -> Unit {
    override fun invoke(p1: AuthTrack) {
        receiver.domikRouter.startSocialAuth(p1)
    }
}
