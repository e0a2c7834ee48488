/*
 * androidx Predicate whose and, negate, or and test all delegate to static f66 methods. test
 * passes only the tested object to f66, not this predicate.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class DelegatingPredicate implements Predicate {
    @Override
    public final Predicate and(final Predicate predicate) {
        return f66.a(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return f66.b(this);
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        return f66.c(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        return f66.h(o);
    }
}
