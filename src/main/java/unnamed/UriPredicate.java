/*
 * Predicate over Uri values whose test returns IntentSanitizer.Builder.i's result for the
 * argument; and, or and negate combine it through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {

    public UriPredicate() {
    }

    @Override
    public final boolean test(Object e) {
        // A non-Uri argument throws ClassCastException.
        return IntentSanitizer.Builder.i((Uri) e);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
