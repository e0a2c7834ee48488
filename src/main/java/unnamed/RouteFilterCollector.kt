/*
 * Forwards only LoginAction.Route values downstream and silently drops every other value,
 * including null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RouteFilterCollector(
    val downstream: FlowCollector<LoginAction.Route>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is LoginAction.Route) {
            downstream.emit(value)
        }
    }
}
