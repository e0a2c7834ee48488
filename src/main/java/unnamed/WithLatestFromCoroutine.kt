/*
 * Pairs each value of this flow with the newest value seen on the other flow, which is collected
 * at the same time in a child coroutine. Values that arrive before the other flow has produced
 * anything are dropped.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun <T1, T2, R> Flow2<T1>.withLatestFrom(
    other: Flow2<T2>,
    transform: suspend (T1, T2) -> R,
): Flow2<R> = flow {
    coroutineScope {
        // The launched collector and the main collector both use this reference to share the
        // latest value.
        val latestValue = AtomicReference<T2?>()

        val otherJob = launch {
            try {
                other.collect { value ->
                    latestValue.set(value)
                }
            } catch (e: CancellationException) {
                // Cancelling the other flow cancels the whole scope
                if (isActive) this@coroutineScope.cancel(e)
            }
        }

        collect { value1 ->
            val value2 = latestValue.get() ?: return@collect
            emit(transform(value1, value2))
        }
        // When this flow completes, the other collector is cancelled so that coroutineScope can
        // return.
        otherJob.cancel()
    }
}
