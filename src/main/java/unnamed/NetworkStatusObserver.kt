/*
 * Handles each network status on the slab. Connected hides the retry UI, first reloading the
 * current page if one is needed. Disconnected shows the retry UI.
 */
package unnamed

import com.yandex.passport.sloth.ui.SlothSlab

internal class NetworkStatusObserver(
    private val activity: SlothSlab,
    private val retryOnConnect: Boolean,
) : FlowCollector2<SlothNetworkStatus> {

    override suspend fun emit(value: SlothNetworkStatus) {
        if (Logger3.isEnabled()) {
            Logger3.log(LogLevel.DEBUG, null, "SlothNetworkStatus $value", null)
        }

        when (value) {
            SlothNetworkStatus.Connected -> {
                // When a reload is needed, hiding waits for an OnPageLoaded listener so it happens
                // only after the page reloads; otherwise it hides right away.
                if (activity.p().needsReload) {
                    activity.p().run {
                        val listener = Router.OnPageLoaded {
                            activity.m.hide()
                        }
                        router.addListener(listener)
                        router.currentFragment().reload()
                    }
                } else {
                    activity.m.hide()
                }
            }
            SlothNetworkStatus.Disconnected -> {
                // retryOnConnect is passed through unchanged, together with a callback bound to
                // this slab.
                activity.m.retry(SlabRetryCallback(activity), retryOnConnect)
            }
        }
    }
}
