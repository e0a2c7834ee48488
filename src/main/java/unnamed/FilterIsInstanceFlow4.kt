/*
 * Narrows an ActionsFlow to its LoginAction.Route values by wrapping each downstream collector in
 * a RouteFilterCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    val upstream: ActionsFlow
) : Flow<LoginAction.Route> {
    override suspend fun collect(collector: FlowCollector<LoginAction.Route>) {
        upstream.collect(RouteFilterCollector(collector))
    }
}
