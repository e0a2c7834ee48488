/*
 * Handles an error by ignoring the track and showing the given error through the view model.
 */
package unnamed

import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack

internal class OnErrorFunction(private val receiver: TurboAuthViewModel): (AuthTrack, EventError) -> Unit {
    override fun invoke(p1: AuthTrack, p2: EventError) {
        receiver.showEventError(p2)
    }
}
