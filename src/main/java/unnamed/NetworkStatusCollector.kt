/*
 * Feeds each network status from the source flow into a NetworkStatusObserver built from the slab
 * and the retry flag.
 */
package unnamed

import com.yandex.passport.sloth.ui.SlothSlab

internal class NetworkStatusCollector(
    private val source: Flow2,
    private val activity: SlothSlab,
    private val retryOnConnect: Boolean,
) {

    suspend fun collectState() = source.collect(NetworkStatusObserver(activity, retryOnConnect))
}
