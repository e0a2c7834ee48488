/*
 * Runs the producer block in the given scope, then requires that scope.F() be true. If it is
 * false, collection ends with an IllegalStateException telling the caller to finish with
 * awaitClose.
 */
package unnamed

class CallbackFlowBuilder<T>(
    private val block: suspend t86<T>.() -> Unit
) : pp0<T>(block, yn2.a, -2, 1) {

    override suspend fun collectTo(scope: t86<T>) {
        block(scope)
        if (!scope.F()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
            )
        }
    }
}
