/*
 * Counts values in a shared IntRef and forwards them downstream. The count rises before the check,
 * so with limit 3 the first two go to emit and the third to emitAbort.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

class TakeFlow<T>(private val counter: IntRef,
                                    private val limit: Int,
                                    private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val consumed = ++counter.element
        if (consumed >= limit) {
            downstream.emitAbort(value)
            return
        }
        return downstream.emit(value)
    }
}
