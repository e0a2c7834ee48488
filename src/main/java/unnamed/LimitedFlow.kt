package unnamed

internal class LimitedFlow(
    actions: ActionsFlow
) : Flow2 {
    private val upstream: Flow2 = actions
    /**
     * With a limit of 1, at most one upstream value reaches the collector.
     */
    private val limit = 1

    override suspend fun collect(collector: FlowCollector2) {
        val counter = MutableCounter()
        try {
            upstream.collect(TakeFlow(counter, limit, collector))
        } catch (e: AbortFlowException) {
            // This flow is used in "take" intermediate operator and this code
            // checks that this very limiting flow has thrown the AbortFlowException
            if (e.owner !== collector) throw e
        }
    }
}
