/*
 * Suspends until the wrapped awaitable has a result, then returns it as Any.
 */
package unnamed

class RefreshAccountInfoLambda(
    private val resultSink: Awaitable<Result<Unit>>,
) {
    suspend operator fun invoke(): Any = resultSink.await()
}
