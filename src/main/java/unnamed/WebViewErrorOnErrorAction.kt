/*
 * When run, reports a failed current authentication to the web bridge.
 */
package unnamed

class WebViewErrorOnErrorAction(
    private val interactor: WebBridge
) {
    suspend fun run() {
        interactor.handleMessage(AuthState.FailedCurrentAuth())
    }
}
