/*
 * Collects the network status flow into a NetworkStatusEmitter bound to the presenter, suspending
 * until the flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class WaitConnectionSlabCollector(
    private val flow: Flow<SlothNetworkStatus>,
    private val slab: WishPresenter
) {
    suspend fun collect(scope: CoroutineScope) {
        return flow.collect(
            NetworkStatusEmitter(slab)
        )
    }
}
