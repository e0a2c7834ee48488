/*
 * Forwards only the LoginAction.ShowMansion values of the upstream actions flow by wrapping the
 * downstream collector in one that drops every other value.
 */
package unnamed

class FilterInstanceFlow(
    private val upstream: ActionsFlow
) : Flow2<LoginAction.ShowMansion> {
    override suspend fun collect(collector: FlowCollector2<LoginAction.ShowMansion>) {
        upstream.collect(FilteringCollector(collector))
    }

    private class FilteringCollector<T>(
        private val downstream: FlowCollector2<LoginAction.ShowMansion>
    ) : FlowCollector2<T> {
        override suspend fun emit(value: T) {
            // Other action types are skipped without error, and the upstream flow keeps running.
            if (value is LoginAction.ShowMansion) {
                downstream.emit(value)
            }
        }
    }
}
