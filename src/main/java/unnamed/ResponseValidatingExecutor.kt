/*
 * Runs an OkHttp request through the base executor and turns an unsuccessful response that has no
 * body, other than 304, into a wrapped failure. It declares three attempts and treats only
 * IOException as retryable.
 */
package unnamed

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

class ResponseValidatingExecutor(
    dispatchers: CoroutineDispatchers,
    handler: ResponseHandler2
) : BaseNetworkExecutor<Request, Response>(
    dispatchers.ioDispatcher, handler
) {

    override val maxAttempts: Int = 3

    override suspend fun execute(request: Request): Any? {
        return executeRequest(request)
    }

    private suspend fun executeRequest(request: Request): Any? {
        var result: Any? = performRequest(request)
        // performRequest may already return a Result4.Failure. Only other results are cast to
        // Response and checked.
        if (result !is Result4.Failure) {
            try {
                val response = result as Response
                result = response
                // A failed response without a body (other than 304) is treated as an I/O error
                if (!response.isSuccessful && response.code != 304 && response.body == null) {
                    throw IOException("Response code " + response.code)
                }
            } catch (e: Throwable) {
                // A failed cast or the thrown IOException is returned as a wrapped failure rather
                // than propagated.
                result = wrapFailure(e)
            }
        }
        return result
    }

    override fun shouldRetry(e: Throwable): Boolean {
        return e is IOException
    }
}
