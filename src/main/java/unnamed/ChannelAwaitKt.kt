package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of this producer is closed, then runs [block].
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The job check makes this callable only from the producer's own coroutine, since the close
    // handler belongs to this producer.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // In finally, so block runs on cancellation as well as on close.
        block()
    }
}
