/*
 * A list-valued property whose value never changes. Resolving it returns the stored list whatever
 * the resolver, and subscribing ignores the callback and returns the shared sq1.R handle. Equality
 * and hashing depend only on the stored list.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FixedListProperty<T> implements sy2<T> {
    public final List<T> values;

    public FixedListProperty(List<? extends T> valuesList) {
        Intrinsics.checkNotNullParameter(valuesList, "valuesList");
        this.values = (List<T>) valuesList;
    }

    @Override
    public List<T> a(ty2 resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return this.values;
    }

    @Override
    public sq1 b(ty2 resolver,
                 Function1<? super List<? extends T>, Unit> callback) {
        return sq1.R;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof FixedListProperty) {
            FixedListProperty<?> fixedOther = (FixedListProperty) o;
            if (Intrinsics.areEqual(this.values, fixedOther.values)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Both this hash and equals rest on the list alone, so equal properties hash alike.
        return this.values.hashCode() * 31;
    }
}
