/*
 * Emits one event asking to drop the client token for the view model's properties;
 * LogoutWishCollector wraps that emit as a suspend function of a CoroutineScope and ignores the
 * scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LogoutEvent>.collectLogoutWish(viewModel: LogoutViewModel) {
    emit(
        LogoutEvent.DropTokenEvent(
            properties = viewModel.properties,
            drop = TokenDrop.DROP_CLIENT_TOKEN
        )
    )
}

internal class LogoutWishCollector(
    private val flow: FlowCollector<LogoutEvent>,
    private val viewModel: LogoutViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collectLogoutWish(viewModel)
}
