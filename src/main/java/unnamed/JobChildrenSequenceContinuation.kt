/*
 * Sequence-builder body that yields the child jobs of resultAwaitable from a single read of its
 * state: a lone ChildHandleNode state yields its one child, an Incomplete state yields the
 * children of every ChildHandleNode in its node list, and any other state, or a null list, yields
 * nothing.
 */
package unnamed

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class JobChildrenSequenceContinuation(
    private val resultAwaitable: JobSupport,
) {
    suspend operator fun SequenceScope<ChildJob>.invoke() {
        when (val state: Any? = resultAwaitable.state) {
            is ChildHandleNode -> {
                yield((state as ChildHandleNode).childJob)
            }

            is Incomplete -> {
                state.list?.let {
                    var node = it.next as LockFreeLinkedListNode
                    // The walk ends on coming back round to the list object itself, which acts as
                    // the head of the ring.
                    while (!node.equals(it)) {
                        if (node is ChildHandleNode) {
                            yield((node as ChildHandleNode).childJob)
                        }
                        node = node.nextNode
                    }
                }
            }
        }
    }
}
