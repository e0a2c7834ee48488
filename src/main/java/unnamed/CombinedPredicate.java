/*
 * Predicate that holds two other predicates. test gives both of them and the value to f66.f, which
 * decides the result. and, negate and or build composite predicates through f66 helpers, with this
 * predicate as the base.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {

    public final Predicate first;

    public final Predicate second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return f66.a(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return f66.b(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return f66.c(this, predicate);
    }

    @Override
    public final boolean test(Object t) {
        return f66.f(first, second, t);
    }
}
