/*
 * Relaunches registration from a copy of the given track. The copy has SMS as its confirm method
 * and TURBO_AUTH_AUTH as its type.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

internal class ToSmsAuthLambda(val viewModel: TurboAuthViewModel) : (RegTrack) -> Unit {
    override fun invoke(track: RegTrack) {
        viewModel.launchRegistration(
            RegTrack.w(
                track.A(ConfirmMethod.BY_SMS), null, null, null, null, null, null, null, null,
                RegTrack.b.TURBO_AUTH_AUTH, null, null, null, false, 0, 65023
            )
        )
    }
}
