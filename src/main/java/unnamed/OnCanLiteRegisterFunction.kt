/*
 * Handles the case where lite registration is possible. It reports the chosen screen, then
 * launches turbo registration from the track's u, or routes the original track to lite
 * registration.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.RegTrack

internal class OnCanLiteRegisterFunction(private val receiver: TurboAuthViewModel): (AuthTrack) -> Unit {
    override fun invoke(originalTrack: AuthTrack) {
        val track = originalTrack.u
        val statefulReporter = receiver.statefulReporter

        // The turbo registration path needs both u and its q to be non-null.
        if (track?.q != null) {
            statefulReporter.h(DomikScreen.registration)
            receiver.launchRegistration(RegTrack(track.f, track.g, track.h, track.j, track.q, null, null, null,
                track.t, RegTrack.b.TURBO_AUTH_REG, track.l, track.m, null, null, false, track.w))
        } else {
            statefulReporter.h(DomikScreen.liteRegistration)
            receiver.domikRouter.startLiteRegistration(originalTrack, false)
        }
    }
}
