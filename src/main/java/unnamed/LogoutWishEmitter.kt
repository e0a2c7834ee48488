/*
 * Emits a logout wish into the given collector, whether called directly or invoked as a suspend
 * function. When invoked, the scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LogoutWishEmitter(private val flow: FlowCollector<LogoutEvent>) : suspend (CoroutineScope) -> Unit {
    suspend fun wish() {
        flow.emit(LogoutEvent.Wish)
    }

    override suspend fun invoke(scope: CoroutineScope) = wish()
}
