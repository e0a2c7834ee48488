/*
 * Dispatcher base that counts users and holds a lazily created circular queue of tasks. Unconfined
 * and shared uses are packed into one Long counter, and shutdown runs once it drops to zero after
 * a shared use. enqueue writes at the tail and doubles the array when full, while tryRunTask
 * removes and runs the head task. Index wrapping masks with size - 1, which relies on the array
 * length being a power of two; doubling keeps it one.
 */
package unnamed

abstract class TaskQueueDispatcher : BaseDispatcher() {

    // Unconfined uses are counted in the upper 32 bits, shared uses in the lower ones.
    var useCount: Long = 0
    var shared = false
    var taskQueue: CircularBuffer<EventQueueTask<*>>? = null

    fun decrementUseCount(unconfined: Boolean) {
        // 4294967296 is 2^32, so unconfined uses change the upper 32 bits and shared uses the
        // lower ones.
        useCount -= if (unconfined) 4294967296L else 1L
        if (useCount > 0) return
        if (shared) {
            shutdown()
        }
    }

    fun enqueue(task: EventQueueTask<*>) {
        val target = taskQueue ?: run {
            CircularBuffer<EventQueueTask<*>>().also {
                taskQueue = it
            }
        }
        val elements = target.elements
        val tail = target.tail
        elements[tail] = task
        // For example with 8 slots, tail 7 wraps to (7 + 1) and 7 = 0.
        target.tail = (elements.size - 1) and (tail + 1)
        val head = target.head
        if (target.tail == head) {
            // The queue is full: double its capacity and move the head to index 0.
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = target.elements
            val currentHead = target.head
            // With 8 slots and head 3, slots 3..7 move to 0..4 and slots 0..2 to 5..7. Head
            // becomes 0 and tail 8, the first free slot of the 16.
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            target.elements = grown
            target.head = 0
            target.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) {
            shared = true
        }
    }

    fun tryRunTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        val element = (if (head == queue.tail) null else {
            val elements = queue.elements
            val removed = elements[head]
            // Clearing the slot keeps the buffer from holding the task after it is removed.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            removed as EventQueueTask<*>
        }) ?: return false

        element.run()
        return true
    }

    /**
     * Runs one queued task if there is any; returns 0 when a task ran and [Long.MAX_VALUE] otherwise.
     */
    open fun processNextTask(): Long {
        if (!tryRunTask()) {
            return Long.MAX_VALUE
        }
        return 0L
    }

    override final fun limitedParallelism(parallelism: Int): BaseDispatcher {
        // Only checks the argument and returns this dispatcher itself, not a limited view.
        checkParallelism(parallelism)
        return this
    }

    open fun shutdown() {}

}
