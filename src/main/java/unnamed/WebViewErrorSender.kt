/*
 * Passes an HTTP web view error's code and URL to the bridge as an error state.
 */
package unnamed

internal class WebViewErrorSender(
    private val processor: SlothWebBridge,
    private val error: WebViewController.Error,
) {

    suspend fun sendError() {
        error as WebViewController.Error.Http
        processor.handleMessage(AuthState.Error(code = error.code, url = error.url))
    }

}
