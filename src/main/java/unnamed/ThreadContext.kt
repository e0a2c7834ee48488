/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. saveThreadContext counts those entries with COUNT_ALL unless a count or an element is
 * passed in. It returns a marker when there are none, the single element's own state when there is
 * one, or a ThreadState filled by UPDATE_STATE when there are several. restoreThreadContext takes
 * that result back and calls onUpdate to restore the saved values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts thread context elements; the first element found is kept as the result itself
@JvmField
val COUNT_ALL: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        val inCount = countOrElement as? Int
        val count = inCount ?: 1
        // Example: with two elements, fold(0) yields the first element itself, then 2 when the
        // second element is reached; other elements leave the accumulator unchanged.
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

@JvmField
val FIND_ONE: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: (element as? ThreadContextElement<*>)
}

@Suppress("UNCHECKED_CAST")
@JvmField
val UPDATE_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        // This relies on values and elements having a slot for each element, which
        // saveThreadContext ensures by sizing ThreadState with the count.
        val value = element.createState(state.context)
        val index = state.index
        state.values[index] = value
        state.index = index + 1
        state.elements[index] = element as ThreadContextElement<Any?>
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is ThreadState) {
        // restore in reverse order of the updates
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.onUpdate(oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, FIND_ONE) as ThreadContextElement<Any?>).onUpdate(oldState)
    }
}

@Suppress("UNCHECKED_CAST")
fun saveThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val count = countOrElement ?: context.fold(0, COUNT_ALL)!!
    return if (count === 0)
        NO_THREAD_ELEMENTS
    else if (count is Int)
        context.fold(ThreadState(context, count), UPDATE_STATE)
    else
        (count as ThreadContextElement<Any?>).createState(context)
}
