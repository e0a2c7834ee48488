/*
 * Emits the value of connectedStatus() into this BouncerNetworkStatus's flow, suspending until the
 * emit returns.
 */
package unnamed

private suspend fun BouncerNetworkStatus.emitIsConnected() {
    flow.emit(connectedStatus())
}
