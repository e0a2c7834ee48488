package unnamed;

public interface ValueValidator2<T> {
    T getValue();

    boolean isValid(Object obj);

    public final class ValidatorBinding {
        /**
         * Builds a PredicateEqualityPolicy; the default is checked before the predicate, so
         * argument order matters.
         */
        public static PredicateEqualityPolicy of(ra3 predicate, Object defaultValue) {
            q04.f(defaultValue, "default");
            q04.f(predicate, "validator");
            return new PredicateEqualityPolicy(predicate, defaultValue);
        }
    }
}
