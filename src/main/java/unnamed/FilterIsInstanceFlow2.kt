package unnamed

/** Emits only the [LoginAction.Relogin] values of [upstream]. */
internal class FilterIsInstanceFlow2<out T>(
    private val upstream: ActionsFlow,
) : Flow2<T> {

    /**
     * Each collect subscribes to upstream again, through a filtering collector.
     */
    override suspend fun collect(collector: FlowCollector2<T>) {
        upstream.collect(ReloginFilterCollector(collector))
    }

}
