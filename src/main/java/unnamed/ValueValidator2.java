/*
 * Value holder contract exposing a value and a validity check; ValidatorBinding pairs a predicate
 * with a default value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ValueValidator2<T> {
    T getValue();

    boolean isValid(Object obj);

    public final class ValidatorBinding {
        public static PredicateEqualityPolicy of(Function1 predicate, Object defaultValue) {
            // The default is checked before the predicate, so when both are null the error names
            // the default.
            Intrinsics.checkNotNullParameter(defaultValue, "default");
            Intrinsics.checkNotNullParameter(predicate, "validator");
            return new PredicateEqualityPolicy(predicate, defaultValue);
        }
    }
}
