package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body that collects the given flow, ignoring the emitted values.
 */
fun launchInBlock(flow: Flow<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect(xd5.a)
}
