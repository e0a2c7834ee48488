/*
 * Iterates ints from first toward last by step, where a positive step counts up and any other step
 * counts down.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {

    public final int step;
    public final int end;
    public boolean hasNextElement;
    public int current;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;

        // Example: first 5, last 1, step 1 gives no elements, while step -2 gives 5, 3, 1.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasNextElement = z;
        // An empty range parks current on last.
        this.current = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return hasNextElement;
    }

    @Override
    public final int nextInt() {
        int i = current;
        // end must be reachable from first in whole steps; otherwise current never equals it and
        // hasNext stays true.
        if (i != end) {
            current = step + i;
        } else {
            if (!hasNextElement) {
                // A call after the last element has been returned throws here.
                throw new NoSuchElementException();
            }
            hasNextElement = false;
        }
        return i;
    }
}
