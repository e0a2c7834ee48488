/*
 * Linked-list segment that counts references to itself in the bits above the low 16 of
 * cleanedAndPointers, updating them lock-free through POINTERS_UPDATER. A segment counts as
 * deleted when that whole word equals segmentSize() and it is not the tail. tryIncPointers refuses
 * to add a reference to such a segment. tryDecPointers reports whether removing one made the
 * segment deleted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CountedSegment<S extends CountedSegment<S>> extends LockFreeListNode<S> {
    public final long segmentId;
    private volatile int cleanedAndPointers;

    public static final AtomicIntegerFieldUpdater POINTERS_UPDATER;

    public CountedSegment(long id, S prev, int i) {
        super(prev);
        this.segmentId = id;
        // the pointer count lives above the low 16 bits, the cleaned count below
        this.cleanedAndPointers = i << 16;
    }

    public abstract int segmentSize();

    @Override
    public final boolean isDeleted() {
        return (this.cleanedAndPointers == segmentSize()) && !isTail();
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            // The compare-and-set loop retries on contention; adding 65536, which is 1 << 16, adds
            // one reference without touching the low bits, so a segment built with i = 2 starts at
            // 131072 and one decrement leaves 65536.
            i = this.cleanedAndPointers;
            if (i == segmentSize() && !isTail())
                return false;
        } while (!POINTERS_UPDATER.compareAndSet(this, i, i + 65536));
        return true;
    }

    public final boolean tryDecPointers() {
        // Returns true only for the decrement whose result reaches the deleted state, so exactly
        // one caller learns that the segment can be unlinked.
        return (POINTERS_UPDATER.addAndGet(this, -65536) == segmentSize() && !isTail());
    }

    static {
        POINTERS_UPDATER =
                AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers");
    }
}
