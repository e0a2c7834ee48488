/*
 * Steps through the indexes whose counts are non-zero and reads the size and timestamp for the
 * current index from offsets.values at position and position + 1. Example: counts [0,3,0,5] visits
 * 1, then 3, then reaches 4, where isClosed becomes true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;

public final class NonZeroIndexIterator implements Counter {

    public final AtomicIntegerArray counts;

    public final IndexTable offsets;


    public int position;


    public NonZeroIndexIterator(AtomicIntegerArray counts, IndexTable indices) {
        this.counts = counts;
        this.offsets = indices;
        this.skipZeros();
    }


    /**
     * Always true; only isClosed reports the end.
     */
    @Override
    public final boolean hasNext() {
        return true;
    }

    @Override
    public final int getCount() {
        return this.counts.get(this.position);
    }

    @Override
    public final int getSize() {
        return this.offsets.values[this.position];
    }

    /**
     * Needs an offsets entry one past the current position.
     */
    @Override
    public final long getTimestamp() {
        return this.offsets.values[this.position + 1];
    }

    @Override
    public final void next() {
        ++this.position;
        this.skipZeros();
    }

    @Override
    public final boolean isClosed() {
        return position >= counts.length();
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    public final void skipZeros() {
        if (this.isClosed()) {
            return;
        }
        while (this.position < this.counts.length() && this.counts.get(this.position) == 0) {
            ++this.position;
        }
    }



}
