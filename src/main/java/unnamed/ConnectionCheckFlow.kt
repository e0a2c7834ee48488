package unnamed

/** Emits only the [LoginAction.CheckConnection] values of [upstream]. */
internal class ConnectionCheckFlow<out T : Action>(
    private val upstream: ActionsFlow,
) : Flow2<T?> {

    /**
     * Each collect subscribes to upstream again, through a filtering collector.
     */
    override suspend fun collect(collector: FlowCollector2<T?>) {
        upstream.collect(ConnectionCheckCollector(collector))
    }

}
