/*
 * Reports DomikStatus.accountNotFound, then has the auth router show an account.not_found error
 * with code 0 for the given track.
 */
package unnamed

import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack

class ReloginOnCanRegisterFunction(private val receiver: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        receiver.statefulReporter.report(DomikStatus.accountNotFound)
        receiver.authRouter.showError(p1, EventError("account.not_found", 0))
    }
}
