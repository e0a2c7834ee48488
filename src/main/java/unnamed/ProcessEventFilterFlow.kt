/*
 * Narrows an actions flow to BouncerAction.ProcessEvent values. collect wraps the downstream
 * collector in FilterIsInstanceCollector, which forwards matching values and drops everything
 * else, including null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProcessEventFilterFlow(upstream: ActionsFlow) : Flow<Any?> {
    private val upstream: Flow<*> = upstream

    class FilterIsInstanceCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is BouncerAction.ProcessEvent) {
                downstream.emit(value)
            }
        }
    }
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }
}
