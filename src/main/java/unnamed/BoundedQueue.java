/*
 * A bounded queue on a ring of slots addressed by two counters that only grow, where a null slot
 * means no element. offer retries c(pIndex, pIndex + 1L) until it returns true, and only then
 * writes the element, so a slot can still be empty for a moment after the counter has moved. The
 * single-element and bulk reads clear a slot before calling g with the next index.
 */
package unnamed;

import java.util.function.Consumer;

public final class BoundedQueue <E> extends k75<E> {
    @Override
    public final int a(j55 wrapper, final int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(MessageUtils.format("limit is negative: ", limit));
        }
        if (limit == 0) {
            return 0;
        }
        // Takes slots in order and stops at the first empty one, returning how many it passed on;
        // for example, limit 5 with two stored elements returns 2.
        long cIndex = e();
        for (int i = 0; i < limit; i++) {
            final long index = i + cIndex;
            // Masking with a wraps the index round the ring: with a = 7, index 9 lands in the same
            // slot as index 1.
            final long offset = r78.a + ((a & index) << r78.b);
            E[] buffer = this.b;

            final Object e = r78.a(buffer, offset);
            if (e == null) {
                return i;
            }
            r78.c(buffer, offset);
            g(index + 1L);
            ((Consumer) wrapper.b).accept(e);
        }
        return limit;
    }

    @Override
    public final boolean offer(final E e) {
        // A null element throws NullPointerException here, because a null slot is read as empty.
        e.getClass();

        final long mask = this.a;
        long producerLimit = this.d;

        long pIndex;
        do {
            pIndex = lvProducerIndex();
            if (pIndex >= producerLimit) {
                // The cached limit is recomputed from e() only once it is reached: with mask 7 and
                // e() at 3 it becomes 11, so pIndex 10 proceeds and pIndex 11 returns false.
                producerLimit = mask + e() + 1L;
                if (pIndex >= producerLimit) {
                    return false;
                }
                d(producerLimit);
            }
        } while (!c(pIndex, pIndex + 1L));
        final long offset = r78.a + ((mask & pIndex) << r78.b);
        r78.b(b, offset, e);
        return true;
    }

    @Override
    public final E peek() {
        final long cIndex = e();
        final long offset = r78.a + ((a & cIndex) << r78.b);
        E[] buffer = this.b;
        E e = null;
        e = (E) r78.a(buffer, offset);
        // With the consumer index at the producer index an empty slot means an empty queue. Short of
        // it an element is still being written, and the slot is spun on until it appears.
        if (e == null) {
            if (cIndex != lvProducerIndex()) {
                do {
                    e = (E) r78.a(buffer, offset);
                } while (e == null);
            }
        }
        return e;
    }

    @Override
    public final E poll() {
        long cIndex = e();
        final long offset = r78.a + ((a & cIndex) << r78.b);
        E[] buffer = this.b;
        E e = null;
        e = (E) r78.a(buffer, offset);
        if (e == null) {
            if (cIndex != lvProducerIndex()) {
                do {
                    e = (E) r78.a(buffer, offset);
                } while (e == null);
            }
            else {
                return null;
            }
        }
        // The slot is cleared and g called with cIndex + 1 only after a non-null element has been
        // read.
        r78.c(buffer, offset);
        g(cIndex + 1);
        return e;
    }

    public BoundedQueue(int size) {
        super(size);
    }
}
