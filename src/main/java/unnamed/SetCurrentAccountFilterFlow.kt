/*
 * Flow that lets only LoginAction.SetCurrentAccount values through from the upstream; each collect
 * wraps the given collector in a fresh filtering collector that drops every other value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetCurrentAccountFilterFlow(
    upstream: j57<Any>
) : Flow<Any> {
    private val upstream: Flow<Any> = upstream

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SetCurrentAccountFilterCollector(collector))
    }

    private class SetCurrentAccountFilterCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginAction.SetCurrentAccount) {
                downstream.emit(value)
            }
        }
    }
}
