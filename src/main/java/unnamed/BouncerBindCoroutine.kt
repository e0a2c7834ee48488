/*
 * Binds actions to the store: bind suspends while it collects the provider's actions as a flow,
 * passing them to a BindSourceFlow built over the store and its effects adapter.
 */
package unnamed

import javax.inject.Provider

class BouncerBindCoroutine(
    private val viewModel: WishStore,
    private val flow: Provider<AccountSelectorAction>
) {
    suspend fun bind() {
        val actions = flow.asFlow()
        val collectorAdapter = FlowCollectorAdapter(viewModel.effects)
        actions.collect(BindSourceFlow(collectorAdapter, viewModel))
    }
}
