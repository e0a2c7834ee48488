package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public final class CharRange extends CharProgression implements ClosedRange {

    @Override
    public boolean equals(final Object other) {
        if (other instanceof CharRange) {
            if (!this.isEmpty() || !((CharRange) other).isEmpty()) {
                if (super.start != ((CharRange) other).start) {
                    return false;
                }
                if (super.endInclusive != ((CharRange) other).endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }

    static {
        new CharRange('\u0001', '\0');
    }

    @Override
    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Comparable getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : this.start * 31 + this.endInclusive;
    }

    public final boolean isEmpty() {
        return Intrinsics.compare(this.start, this.endInclusive) > 0;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

}
