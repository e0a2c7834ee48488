/*
 * Acts as a collector that forwards to the downstream collector only BouncerAction.GetClientToken
 * values and drops everything else.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Passes on only GetClientToken actions.
class FilterIsInstanceCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * Null and other values are dropped without suspending.
     */
    override suspend fun emit(value: Any?) {
        if (value is BouncerAction.GetClientToken) {
            downstream.emit(value)
        }
    }
}
