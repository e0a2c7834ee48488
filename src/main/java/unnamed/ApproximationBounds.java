/*
 * Immutable holder for a lower and an upper value of the same type, with value-based equality,
 * hashing and a readable text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApproximationBounds(lower=");
        sb.append(this.lower);
        sb.append(", upper=");
        return MiscUtils.appendObjectAndChar(sb, this.upper, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        return Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    /**
     * Combines the two hashes as lower*31 + upper, with null counting as 0; lower hash 2 and upper
     * hash 5 give 67, which agrees with equals, since equals compares both fields null-safely.
     */
    @Override
    public final int hashCode() {
        T lower = this.lower;
        int i = 0;
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        T upper = this.upper;
        if (upper != null) {
            i = upper.hashCode();
        }
        return hashCode + i;
    }
}
