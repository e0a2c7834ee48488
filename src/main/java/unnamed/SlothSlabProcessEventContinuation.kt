/*
 * processEvent ignores any event detail and always forwards AuthState.Fail(false) to the web
 * bridge.
 */
package unnamed

class SlothSlabProcessEventContinuation(
    private val webBridge: SlothWebBridge,
) {
    suspend fun processEvent() {
        webBridge.handleMessage(AuthState.Fail(false))
    }
}
