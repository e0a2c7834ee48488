/*
 * Adapts one Iterator to r17 and returns the same iterator on every call, so it can be traversed
 * only once.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements r17<Object> {
    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
