/*
 * Passes a track and its error straight to the view model's onError and adds no handling of its
 * own.
 */
package unnamed

import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack

class ReloginOnErrorFunction(private val receiver: ReloginViewModel) : Function2<AuthTrack, EventError, Unit> {
    override fun invoke(p1: AuthTrack, p2: EventError) {
        receiver.onError(p1, p2)
    }
}
