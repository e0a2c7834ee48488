/*
 * Forwards the given track to the view model's showPassword without reporting anything first.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

class ReloginShowPasswordFunction(private val receiver: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        receiver.showPassword(p1)
    }
}
