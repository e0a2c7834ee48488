/*
 * Launches the channel flow's producer in the given scope and emits the produced channel's values
 * into the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class ChannelFlowCollectCoroutine<T : Any>(
    private val flow: FlowCollector2<T?>,
    private val collector: ChannelFlow<T>,
) {

    suspend fun collectFrom(scope: CoroutineScope) {
        val channel = collector.produceImpl(scope)
        emitAllImpl(flow, channel, true)
    }

}
