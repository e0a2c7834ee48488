package unnamed;

import java.util.Iterator;

/**
 * Immutable singly linked list. The size-0 node with null head and tail ends every chain.
 */
public final class PersistentList<E>
implements Iterable<E> {
    public final E head;
    public final int size;
    public static final PersistentList<Object> EMPTY;
    public final PersistentList<E> tail;

    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    public PersistentList(E object, PersistentList<E> persistentList) {
        this.head = object;
        this.tail = persistentList;
        // Size is cached per node: the tail's size plus one.
        this.size = persistentList.size + 1;
    }

    /**
     * Removes only the first equal element. If nothing matches it returns this unchanged, and the
     * suffix after a match is shared.
     */
    public final PersistentList<E> without(Object object) {
        if (this.size == 0) {
            return this;
        }
        E object2 = this.head;
        boolean bl = object2.equals(object);
        PersistentList<E> tail = this.tail;
        if (bl) {
            return tail;
        }
        // Recursion depth grows with the element's position, so very long lists use deep stacks.
        PersistentList<E> remaining = tail.without(object);
        if (remaining == tail) {
            return this;
        }
        return new PersistentList<>(object2, remaining);
    }

    @Override
    public final Iterator<E> iterator() {
        PersistentList<E> persistentList = this.nodeAt(0);
        PersistentListIterator<E> iterator2 = new PersistentListIterator<>(persistentList);
        return iterator2;
    }

    public final PersistentList<E> nodeAt(int n) {
        // Valid n runs from 0 to size inclusive. For size 3, nodeAt(3) returns the empty end node.
        if (n >= 0) {
            int n2 = this.size;
            if (n <= n2) {
                if (n == 0) {
                    return this;
                }
                PersistentList<E> persistentList = this.tail;
                return persistentList.nodeAt(n - 1);
            }
        }
        IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException();
        throw indexOutOfBoundsException;
    }

    static {
        EMPTY = new PersistentList<>();
    }

    public static final class PersistentListIterator<E>
    implements Iterator<E> {
        public PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> persistentList) {
            this.current = persistentList;
        }

        @Override
        public final boolean hasNext() {
            int n = this.current.size;
            // The empty end node stops iteration.
            return n > 0;
        }

        @Override
        public final E next() {
            // No end check here; call this only after hasNext returns true.
            PersistentList<E> node = this.current;
            E value = node.head;
            this.current = node.tail;
            return value;
        }

        @Override
        public final void remove() {
            // The list is immutable, so removal is rejected.
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
            throw unsupportedOperationException;
        }
    }
}
