/*
 * Walks an IndexedElements from first to last by counting down how many elements remain; removal
 * is refused.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, PartitionSource {
    public final IndexedElements collection;
    public int index;

    public ElementIterator(IndexedElements collection) {
        this.collection = collection;
        this.index = collection.elementCount();
    }

    @Override
    public final boolean hasNext() {
        return index > 0;
    }

    @Override
    public final Object next() {
        // Position is elementCount minus the remaining count: with 3 elements, index values 3, 2,
        // 1 yield positions 0, 1, 2.
        return collection.elementAt(collection.elementCount() - (index--));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
