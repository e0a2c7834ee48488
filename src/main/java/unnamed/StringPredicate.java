/*
 * Predicate over strings whose test delegates to IntentSanitizer.Builder.h; and, or and negate are
 * built through PredicateUtils.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate {
    @Override  // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // The combinators wrap this predicate with the other one rather than testing anything at
        // once.
        return PredicateUtils.and(this, predicate);
    }

    @Override  // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override  // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override  // androidx.core.util.Predicate
    public final boolean test(Object arg) {
        // The argument is cast to String, so a non-String argument throws ClassCastException.
        return IntentSanitizer.Builder.h(((String)arg));
    }
}
