/*
 * Adapts AuthViewModel.sendMagicLink into a one-argument function taking a LiteTrack.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.LiteTrack

class AuthViewModelMagicLinkFunction(private val receiver: AuthViewModel) : Function1<LiteTrack, Unit> {
    override fun invoke(p1: LiteTrack) {
        receiver.sendMagicLink(p1)
    }
}
