/*
 * Runs a suspend action on each upstream value before passing it downstream. collect wraps the
 * downstream collector, so the action finishes before downstream sees the value, and an exception
 * from the action stops that value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(
    private val upstream: Flow<*>,
    private val action: suspend (Any?) -> Unit
) : Flow<Any?> {

    class OnEachCollector(
        private val downstream: FlowCollector<Any?>,
        private val action: suspend (Any?) -> Unit
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            action(value)
            downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OnEachCollector(collector, action))
    }
}
