/*
 * Filters the upstream action flow so that only LoginAction.ChildSelected values reach the
 * downstream collector, dropping every other action. It does this by wrapping the collector on
 * each collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectChildMiddleware(private val upstream: ActionsFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SelectChildCollector<Any?>(collector))
    }

    class SelectChildCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is LoginAction.ChildSelected) {
                downstream.emit(value)
            }
        }
    }
}
