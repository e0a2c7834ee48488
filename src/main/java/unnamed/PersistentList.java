/*
 * Immutable singly linked list: each node keeps a head value, a tail and the size of the list from
 * that node, with a size-zero node such as EMPTY ending the chain. without returns a list lacking
 * the first match while sharing the untouched suffix, and iteration follows tails until it reaches
 * a size-zero node.
 */
package unnamed;

import java.util.Iterator;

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

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        // The tail must be non-null; size is one more than the tail's.
        this.size = tail.size + 1;
    }

    public final PersistentList<E> without(Object element) {
        if (this.size == 0) {
            return this;
        }
        E head = this.head;
        // A null head on a non-empty node throws NullPointerException here.
        boolean matches = head.equals(element);
        PersistentList<E> tail = this.tail;
        if (matches) {
            return tail;
        }
        PersistentList<E> remaining = tail.without(element);
        // No match further down returns this, so removing an absent element keeps identity.
        // Example: [a, b, c] without b gives a new a node pointing at the existing c node.
        if (remaining == tail) {
            return this;
        }
        return new PersistentList<>(head, remaining);
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(this.nodeAt(0));
    }

    public final PersistentList<E> nodeAt(int n) {
        if (n >= 0) {
            // n equal to size is allowed and yields the terminal empty node; recursion goes n
            // levels deep.
            if (n <= this.size) {
                if (n == 0) {
                    return this;
                }
                return this.tail.nodeAt(n - 1);
            }
        }
        throw new IndexOutOfBoundsException();
    }

    static {
        EMPTY = new PersistentList<>();
    }

    public static final class PersistentListIterator<E>
    implements Iterator<E> {
        public PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> start) {
            this.current = start;
        }

        @Override
        public final boolean hasNext() {
            return this.current.size > 0;
        }

        @Override
        public final E next() {
            PersistentList<E> node = this.current;
            E value = node.head;
            this.current = node.tail;
            return value;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
