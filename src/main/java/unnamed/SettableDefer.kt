/*
 * Bridges a success or failure callback to a settable promise: a success wraps the value and
 * resolves it, and a failure rejects the promise.
 */
package unnamed

class SettableDefer<V>(executorService: XplatExecutorService) : ResultCallback2<V> {
    val promise: SettablePromise<V> = SettablePromise(executorService) { _, _ -> }

    override fun onSuccess(value: V) {
        val result = ResolvedValue(value)
        promise.resolver.resolve(result)
        promise.future.cancel(true)
    }

    override fun onFailure(exception: MessageRuntimeException) {
        promise.reject(exception)
    }
}
