/*
 * Wraps sendMagicLink on MagicLinkSender as a function that takes a lite track.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.LiteTrack

internal class SendMagicLinkFunction(val receiver: MagicLinkSender): (LiteTrack) -> Unit {
    override fun invoke(p1: LiteTrack) {
        receiver.sendMagicLink(p1)
    }
}
