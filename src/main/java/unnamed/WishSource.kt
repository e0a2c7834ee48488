/*
 * Passes wishes to collectors through a MutableSharedFlow that has no replay, which flow() exposes
 * as read-only. A wish is emitted at once when tryEmit succeeds; otherwise a coroutine waits for a
 * subscriber.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class WishSource(activity: ComponentActivity) : FlowSource<Wish> {

    private val wishFlow = MutableSharedFlow<Wish>()
    private val scope = activity.lifecycleScope.createCoroutineScope()

    fun wish(wish: Wish) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "new wish $wish", null)
        }
        // Without a waiting collector the wish is delivered once one subscribes.
        if (wishFlow.subscriptionCount.value == 0 || !wishFlow.tryEmit(wish))
            scope.launch {
                wishFlow.subscriptionCount.first { it > 0 }
                wishFlow.emit(wish)
            }
    }

    override fun flow(): SharedFlow<Wish> = wishFlow.asSharedFlow()
}
