/*
 * Validator that judges each value with the given predicate and reports the constructor's value
 * through getValue; value and fallback hold the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateEqualityPolicy implements ValueValidator2<Object> {
    public final Object value;
    public final Object fallback;
    public final Function1<Object, Boolean> predicate;

    public PredicateEqualityPolicy(Function1 predicate, Object value) {
        this.value = value;
        this.predicate = predicate;
        this.fallback = value;
    }

    @Override
    public final boolean isValid(Object value) {
        // A null value fails here, before the predicate runs.
        Intrinsics.checkNotNullParameter(value, "value");
        return this.predicate.invoke(value).booleanValue();
    }

    @Override
    public final Object getValue() {
        return this.fallback;
    }
}
