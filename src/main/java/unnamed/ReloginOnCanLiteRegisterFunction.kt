/*
 * Reports DomikStatus.liteRegistration, then starts registration for the given track through the
 * view model's domik router, with the flag true.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

class ReloginOnCanLiteRegisterFunction(private val receiver: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        receiver.statefulReporter.report(DomikStatus.liteRegistration)
        receiver.domikRouter.startRegistration(p1, true)
    }
}
