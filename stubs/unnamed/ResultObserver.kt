// Stand-in for the payment SDK's observer of a result channel (the payment SDK is not served).
package unnamed

class ResultObserver<T, E>(private val channel: ResultChannel<T, E>) {
    operator fun invoke(callback: ResultCallback5<T, E>) = channel.observe(callback)
}
