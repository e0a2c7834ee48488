/*
 * A bounded queue for one producer thread and one consumer thread. It stores items in a
 * power-of-two atomic array, indexed by a running counter masked to the array size. A null slot
 * means free, so offer rejects null elements and poll clears a slot after taking it. The producer
 * checks a slot lookAheadStep positions ahead; when that slot is free, it skips the fullness check
 * until its index reaches that position.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements PlainQueue<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;
    public long producerLookAhead;
    public final AtomicLong producerIndex = new AtomicLong();
    /**
     * Valid as a mask only because the length is a power of two; field initializers run after
     * super, so length() is already set.
     */
    public final int mask = length() - 1;
    public final AtomicLong consumerIndex = new AtomicLong();

    public SpscArrayQueue(int i) {
        // Rounds capacity up to a power of two: for example, 100 gives 1 << (32 - 25) = 128, and
        // mask becomes 127.
        super(1 << (32 - Integer.numberOfLeadingZeros(i - 1)));
        // Look-ahead is a quarter of the requested size, capped by the system property (default
        // 4096); 100 gives 25.
        this.lookAheadStep = Math.min(i / 4, maxLookAheadStep.intValue());
    }

    @Override // unnamed.PlainQueue
    public final boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicLong atomicLong = this.producerIndex;
        long j = atomicLong.get();
        int i = this.mask;
        int i2 = ((int) j) & i;
        // Once past the cached look-ahead, checks the slot lookAheadStep ahead. If it is free, the
        // cached position moves there; otherwise it checks the current slot and returns false when
        // that slot is full.
        if (j >= this.producerLookAhead) {
            long j2 = this.lookAheadStep + j;
            if (get(i & ((int) j2)) == null) {
                this.producerLookAhead = j2;
            } else if (get(i2) != null) {
                return false;
            }
        }
        // Writes the element before publishing the new index.
        lazySet(i2, e);
        atomicLong.lazySet(j + 1);
        return true;
    }

    @Override // unnamed.PlainQueue
    public final E poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long j = atomicLong.get();
        int i = ((int) j) & this.mask;
        E e = get(i);
        if (e == null) {
            return null;
        }
        // Advances the index, then empties the slot so the producer can reuse it.
        atomicLong.lazySet(j + 1);
        lazySet(i, null);
        return e;
    }

    @Override // unnamed.PlainQueue
    public final void clear() {
        // Keeps polling until poll returns null and the two indexes are equal.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override // unnamed.PlainQueue
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
