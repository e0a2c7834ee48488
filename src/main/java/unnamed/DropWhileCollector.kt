package unnamed

/**
 * Drops values while the predicate holds; once it fails, every value goes downstream.
 */
class DropWhileCollector<T>(
    val dropped: DropWhileState,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (dropped.matched) {
            downstream.emit(value)
        } else {
            val result = predicate(value)
            if (result) return
            // Set before emitting, so later values skip the predicate even if they would satisfy
            // it.
            dropped.matched = true
            downstream.emit(value)
        }
    }
}
