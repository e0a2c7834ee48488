/*
 * A predicate over URIs whose test defers to IntentSanitizer.Builder.b. The and, or and negate
 * methods combine it with other predicates through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public boolean test(Object uri) {
        // An argument that is not a Uri fails this cast with ClassCastException.
        return IntentSanitizer.Builder.b((Uri) uri);
    }
}
