/*
 * Logs each network status update when logging is enabled, and ignores disconnects.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusEmitter(private val slab: WishPresenter) : FlowCollector<SlothNetworkStatus> {
    override suspend fun emit(value: SlothNetworkStatus) {
        if (LogCompat.isEnabled()) {
            LogCompat.log(LogLevel.DEBUG, null, "SlothNetworkStatus $value", null)
        }
        when (value) {
            // Every Connected status posts a Retry action to the presenter's wishes.
            SlothNetworkStatus.Connected -> slab.wishes.post(AccountSelectorAction.Retry)
            SlothNetworkStatus.Disconnected -> Unit
        }
    }
}
