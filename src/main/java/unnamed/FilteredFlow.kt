/*
 * A pass-through Flow that narrows LoginAction values to FinishRegistration; each collect
 * subscribes to upstream once and forwards only matching values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: ActionsFlow) : Flow<LoginAction.FinishRegistration> {
    class FilteredCollector(private val downstream: FlowCollector<LoginAction.FinishRegistration>) : FlowCollector<LoginAction> {
        override suspend fun emit(value: LoginAction) {
            // Other actions are dropped silently; a match suspends until downstream accepts it.
            if (value is LoginAction.FinishRegistration) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<LoginAction.FinishRegistration>) {
        upstream.collect(
            FilteredCollector(collector)
        )
    }
}
