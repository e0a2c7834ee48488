package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one event that drops only the client token.
 */
suspend fun FlowCollector<LogoutEvent>.collectLogoutWish(viewModel: LogoutViewModel) {
    emit(
        LogoutEvent.DropTokenEvent(
            properties = viewModel.properties,
            drop = TokenDrop.DROP_CLIENT_TOKEN
        )
    )
}
