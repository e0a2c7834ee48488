/*
 * Immutable pair of long values marking a start and an end.
 */
package unnamed;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end, int mask) {
        this.start = start;
        this.end = end;
    }
}
