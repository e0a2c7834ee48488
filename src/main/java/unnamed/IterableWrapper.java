/*
 * Adapts an ElementSequence to Iterable and PartitionSource by returning the sequence's own
 * iterator() on each call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>, PartitionSource {
    public final ElementSequence source;

    public IterableWrapper(ElementSequence elementSequence) {
        this.source = elementSequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
