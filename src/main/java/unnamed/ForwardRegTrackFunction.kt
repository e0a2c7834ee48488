/*
 * Routes a registration track to the relogin model's domik router, calling launchTrack with false.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.RegTrack

class ForwardRegTrackFunction(private val viewModel: ReloginViewModel) : Function1<RegTrack, Unit> {
    override fun invoke(p1: RegTrack) {
        viewModel.domikRouter.launchTrack(p1, false)
    }
}
