/*
 * Handling a slab only resets the web bridge's auth state to Idle.
 */
package unnamed

import com.yandex.passport.sloth.ui.SlothSlab

internal suspend inline fun SlothSlab.handle(bridge: SlothWebBridge) {
    bridge.setAuthState(AuthState.Idle)
}
