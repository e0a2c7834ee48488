/*
 * Emits each value's event-mapper result, cast to R, to the wrapped collector.
 */
package unnamed

internal class MappedFlowCollector<in T, in R>(
    private val collector: FlowCollector2<R>,
    private val mapper: EventMapper,
) : FlowCollector2<T> {

    override suspend fun emit(value: T) {
        collector.emit(mapper.map(value) as R)
    }

}
