/*
 * Wraps an upstream flow so each value is passed through the event mapper.
 */
package unnamed

internal class MappedFlow<T, out R>(
    private val upstream: Flow2<T>,
    private val mapper: EventMapper,
) : Flow2<R> {

    override suspend fun collect(collector: FlowCollector2<R>) {
        upstream.collect(MappedFlowCollector<T, R>(collector, mapper))
    }

}
