/*
 * A closed float range that starts at 0 and ends at the constructor's argument.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange2 implements ClosedFloatingPointRange {
    public final float endInclusive;
    public final float start;

    public FloatRange2(float f) {
        this.start = 0.0f;
        this.endInclusive = f;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float floatValue = ((Number) comparable).floatValue();
        // Both ends are inclusive, so for an end of 5, both 0 and 5 are contained; NaN is never
        // contained.
        return this.start <= floatValue && floatValue <= this.endInclusive;
    }

    public final boolean equals(Object obj) {
        // Any two empty ranges are equal whatever their bounds, so ranges ending at -1 and at -7
        // compare equal.
        return obj instanceof FloatRange2 && ((isEmpty() && ((FloatRange2) obj).isEmpty()) || (this.start == ((FloatRange2) obj).start && this.endInclusive == ((FloatRange2) obj).endInclusive));
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges alike.
        return isEmpty() ? -1 : Float.floatToIntBits(this.endInclusive) + (Float.floatToIntBits(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN end also counts as empty, since any comparison with
        // NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final String toString() {
        // Prints, for example, "0.0..5.0" for an end of 5.
        return this.start + ".." + this.endInclusive;
    }
}
