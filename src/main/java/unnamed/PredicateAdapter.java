package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * Wraps a java.util.function.Predicate over clip data items in the androidx Predicate interface.
 */
public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate javaPredicate;

    /**
     * Constructs a new PredicateAdapter instance
     *
     * @param javaPredicate predicate instance to delegate to
     */
    public PredicateAdapter(java.util.function.Predicate javaPredicate) {
        this.javaPredicate = javaPredicate;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return f66.a(this, predicate);
    }

    @Override
    public Predicate negate() {
        return f66.b(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return f66.c(this, predicate);
    }

    @Override
    public boolean test(Object t) {
        // Every tested object must be a ClipData.Item; anything else throws ClassCastException
        // before the wrapped predicate runs.
        return javaPredicate.test((ClipData.Item) t);
    }
}
