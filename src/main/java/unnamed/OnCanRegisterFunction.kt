/*
 * Handles the case where registration is possible, choosing one of three outcomes. If there is no
 * u track and both turbo parameters are set, it builds a new turbo auth track from the properties
 * and the custom auth value, then restarts the flow through a new TurboAuthStartAction. Otherwise
 * it switches to u when present. It then shows an error if that track's q is null, or launches
 * turbo registration.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnCanRegisterFunction(private val receiver: TurboAuthViewModel): (AuthTrack) -> Unit {
    override fun invoke(originalTrack: AuthTrack) {
        var track = originalTrack
        val parentTrack = track.u

        if (parentTrack == null) {
            val properties = track.f
            val turboParams = properties.t
            // Both turbo auth parameters are set: restart the turbo auth flow with them
            if (turboParams?.a != null && turboParams.b != null) {
                val turboAuthRoot = AuthTrack.a.a(properties, null)
                val customAuthUrl = properties.t?.b
                val customTurboAuthRoot = turboAuthRoot.H(customAuthUrl, false)
                val newTrack = AuthTrack.w(customTurboAuthRoot, null,null,false,null,null,
                    null,0,null,null,null,null,false,null,null,originalTrack,null,0,false,491519)
                // start suspends, so it must run in a coroutine. The return makes sure the
                // registration branch below never runs for this call as well.
                receiver.viewModelScope.launch(Dispatchers.Main) {
                    TurboAuthStartAction(receiver, newTrack).start()
                }
                return
            }
        }

        if (parentTrack != null) {
            track = parentTrack
        }
        // If u was non-null, this check reads u's q, not the original track's.
        if (track.q == null) {
            receiver.showEventError(EventError("fake.account.not_found.login", 0))
        } else {
            receiver.statefulReporter.h(DomikScreen.registration)
            receiver.launchRegistration(RegTrack(track.f, track.g, track.h, track.j, track.q, null, null, null,
                track.t, RegTrack.b.TURBO_AUTH_REG, track.l, track.m, null, null, false, track.w))
        }
    }
}
