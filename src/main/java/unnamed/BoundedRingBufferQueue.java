/*
 * Provides the shared logic of a fixed-capacity, array-backed queue whose slots are found by
 * masking a long index with capacity minus one. Subclasses supply poll and the producer and
 * consumer index reads. Size, emptiness, clearing and iteration are all computed from the gap
 * between those two indices. The iterator captures both indices once, then reads slots through r78
 * at an offset built from the masked index, skipping null slots.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BoundedRingBufferQueue<E> extends w11<E> implements ez4<E> {
    /**
     * Capacity is a power of two, so index & mask equals index modulo capacity; e.g. capacity 8,
     * index 13 gives slot 5.
     */
    public final long mask;
    public final E[] buffer;

    /**
     * Walks only the range captured at creation, so elements added after the iterator is built are
     * not seen.
     */
    public static final class RingBufferIterator<E> implements Iterator<E> {
        public long consumerIndex;
        public final long producerIndex;
        public final long mask;
        public final E[] buffer;
        public E nextElement;

        public RingBufferIterator(long consumerIndex, long producerIndex, long mask, Object[] buffer) {
            this.consumerIndex = consumerIndex;
            this.producerIndex = producerIndex;
            this.mask = mask;
            this.buffer = (E[]) buffer;
            // Prefetches the first element so hasNext only needs a null check.
            this.nextElement = findNext();
        }

        /**
         * Advances consumerIndex past null slots until it finds an element, returning null once
         * the captured producer index is reached.
         */
        public final E findNext() {
            Object element;
            do {
                long index = this.consumerIndex;
                if (index >= this.producerIndex) {
                    return null;
                }
                this.consumerIndex = 1 + index;
                // The slot offset is the masked index shifted left by r78.b, then added to r78.a
                // for the read.
                long offset = (index & this.mask) << r78.b;
                element = r78.a(this.buffer, r78.a + offset);
            } while (element == null);
            return (E) element;
        }

        @Override
        public final E next() {
            E element = this.nextElement;
            if (element == null) {
                throw new NoSuchElementException();
            }
            // Returns the prefetched element and prefetches the next, so the iterator stays one
            // element ahead.
            this.nextElement = findNext();
            return element;
        }

        @Override
        public final boolean hasNext() {
            return this.nextElement != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }

    /**
     * Rounds the requested size up to a power of two. For 5, 32 - numberOfLeadingZeros(4) = 3
     * gives 8; 8 stays 8. For 0 or 1 the shift count is 32 or 0, and an int shift by 32 wraps to
     * 0, so capacity is 1.
     */
    public BoundedRingBufferQueue(int requestedCapacity) {
        if (requestedCapacity > 1073741824) {
            throw new IllegalArgumentException(c2.e("There is no larger power of 2 int for value:", requestedCapacity, " since it exceeds 2^31."));
        }
        if (requestedCapacity < 0) {
            throw new IllegalArgumentException(c2.e("Given value:", requestedCapacity, ". Expecting value >= 0."));
        }
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(requestedCapacity - 1));
        this.mask = capacity - 1;
        int elementShift = r78.b;
        this.buffer = (E[]) new Object[capacity];
    }

    @Override
    public final int size() {
        // A negative gap reports 0. A gap up to capacity is returned as is; a larger gap reports
        // capacity.
        long count = (lvProducerIndex() - lvConsumerIndex()) / 1;
        int result = (int) (this.mask + 1);
        if (count < 0) {
            result = 0;
        } else if (result == -1 || count <= result) {
            result = count > 2147483647L ? Integer.MAX_VALUE : (int) count;
        }
        return result;
    }

    @Override
    public final void clear() {
        while (true) {
            // Drains by polling until poll returns null.
            if ((poll() != null ? 1 : 0) == 0) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return lvConsumerIndex() >= lvProducerIndex();
    }

    @Override
    public final Iterator<E> iterator() {
        return new RingBufferIterator(lvConsumerIndex(), lvProducerIndex(), this.mask, this.buffer);
    }

    @Override
    public final String toString() {
        // Reports only the class name, not the queued elements.
        return getClass().getName();
    }
}
