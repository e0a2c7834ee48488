/*
 * Marker interface that joins CoroutineScope with ElementSink and adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface MutableQueue<E> extends CoroutineScope, ElementSink<E> {
}
