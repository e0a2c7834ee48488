/*
 * Flow that forwards only LoginAction.DeleteAccount values from the upstream, filtering inside a
 * new FilteredCollector per collect call; values of any other type are discarded without reaching
 * the emitter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(upstream: j57<Any>) : Flow<Any> {
    private val upstream: Flow<Any> = upstream

    override suspend fun collect(emitter: FlowCollector<Any>) {
        upstream.collect(FilteredCollector(emitter))
    }

    class FilteredCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginAction.DeleteAccount) {
                downstream.emit(value)
            }
        }
    }
}
