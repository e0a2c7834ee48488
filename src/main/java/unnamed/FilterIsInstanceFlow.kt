/*
 * Presents the actions flow as a flow of only GetClientToken actions by wrapping each collector in
 * FilterIsInstanceCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(upstream: ActionsFlow) : Flow<Any?> {
    val upstream: Flow<Any?>

    /**
     * Every collect call collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filteringCollector: FilterIsInstanceCollector = FilterIsInstanceCollector(collector)
        upstream.collect(filteringCollector)
    }

    init {
        this.upstream = upstream
    }
}
