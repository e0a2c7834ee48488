/*
 * Sends a FailedCurrentAuth message to the given SlothWebBridge.
 */
package unnamed

internal class OnErrorContinuation(
    private val flow: SlothWebBridge,
) {

    suspend operator fun invoke() {
        flow.handleMessage(AuthState.FailedCurrentAuth())
    }
}
