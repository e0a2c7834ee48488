/*
 * Suspend function object that, each time it is invoked, emits one LogoutEvent.Properties carrying
 * the view model's current properties into the held collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutWishCollector3(
    private val flow: FlowCollector<LogoutEvent>,
    private val viewModel: LogoutViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        flow.emit(LogoutEvent.Properties(viewModel.properties))
}
