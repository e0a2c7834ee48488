package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of MVI pattern: component with store.
 *
 * @param W type for Wish
 * @param A type for Action
 * @param S type for state
 *
 * Create it, provide implementation of internal parts and call [onWish].
 */
internal class Store<W, A, S : Any>(
    private val reducer: Reducer<S, A>,
    private val actors: Actors<A, S>,
    private val middlewares: Middlewares<A>,
    private val wishMapper: WishMapper<W, S, A>,
    initialState: StoreValue<S>,
) {
    /**
     * StateFlow keeps only the latest state, so a slow observer skips intermediate states, and an
     * equal consecutive state is not delivered again.
     */
    private val stateFlow = MutableStateFlow(initialState)

    /**
     * Collects the state into [eo]; never returns.
     */
    suspend fun onWish(eo: EventObserver<S>): Nothing {
        stateFlow
            .collect(RenderCollector(eo))
    }

    /**
     * No replay and five buffered wishes; an emitter suspends once the buffer is full.
     */
    private val wishes = MutableSharedFlow<W>(0, 5, BufferOverflow.SUSPEND)
}
