/*
 * Predicate on Uri values: test passes each Uri and the stored scheme to
 * IntentSanitizer.Builder.g. and, or and negate build combined predicates through PredicateUtils.
 * test casts its argument to Uri, so any other type throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentUriPredicate implements Predicate {
    public final String allowedScheme;

    public IntentUriPredicate(String str) {
        this.allowedScheme = str;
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
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        Uri it = (Uri) obj;
        return IntentSanitizer.Builder.g(it, this.allowedScheme);
    }
}
