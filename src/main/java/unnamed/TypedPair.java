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
        A a = this.first;
        int hashCode = ((a == null ? 0 : a.hashCode()) * 31);
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);
        sb.append(", ");
        return sb.append(this.second).append(')').toString();
    }
}
