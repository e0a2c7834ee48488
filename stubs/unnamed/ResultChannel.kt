// Stand-in for the payment SDK's channel of an operation's result (the payment SDK is not served): hands
// the next result or error to the callbacks waiting for it, once.
package unnamed

class ResultChannel<T, E> {
    private val waiting = mutableListOf<ResultCallback5<T, E>>()

    fun observe(callback: ResultCallback5<T, E>) {
        waiting.add(callback)
    }

    fun send(value: T) = take().forEach { it.onSuccess(value) }

    fun fail(error: E) = take().forEach { it.onError(error) }

    private fun take(): List<ResultCallback5<T, E>> = waiting.toList().also { waiting.clear() }
}
