/*
 * Wraps an actions flow and emits to the collector only the ProcessFallbackResult actions, in
 * upstream order, dropping every other action.
 */
package unnamed

internal class FilterIsInstanceFlow3(
    private val upstream: ActionsFlow,
) : Flow2<LoginAction.ProcessFallbackResult> {
    override suspend fun collect(collector: FlowCollector2<LoginAction.ProcessFallbackResult>) {
        upstream.collect { action ->
            if (action is LoginAction.ProcessFallbackResult) collector.emit(action)
        }
    }
}
