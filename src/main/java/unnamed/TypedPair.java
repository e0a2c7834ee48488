/*
 * A serializable pair of two values that may be null, with equality, hashing and a string form
 * built from both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TypedPair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public TypedPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Only the values are compared, not the type arguments, so a TypedPair of ("a", null) equals
     * any other TypedPair whose values are "a" and null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedPair)) {
            return false;
        }
        TypedPair typedPair = (TypedPair) other;
        return Intrinsics.areEqual(this.first, typedPair.first) && Intrinsics.areEqual(this.second, typedPair.second);
    }

    public final int hashCode() {
        // A null value counts as 0; for example, (null, "x") hashes to "x".hashCode().
        int hashCode = ((this.first == null ? 0 : this.first.hashCode()) * 31);
        return hashCode + (this.second != null ? this.second.hashCode() : 0);
    }

    /**
     * Prints "(first, second)", and a null value prints as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);
        sb.append(", ");
        return sb.append(this.second).append(')').toString();
    }
}
