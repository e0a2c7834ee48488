/*
 * Adapts ReloginViewModel.showPassword into a one-argument function taking an AuthTrack.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

class ShowPasswordFallbackFunction(private val receiver: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        receiver.showPassword(p1)
    }
}
