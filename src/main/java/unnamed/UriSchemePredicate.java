/*
 * Predicate over Uri values that checks each Uri against a fixed scheme string through
 * IntentSanitizer.Builder.c; and, or and negate build composite predicates through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {

    public final String scheme;

    public 	UriSchemePredicate(String scheme){
        this.scheme = (String) scheme;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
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
        // Input that is not a Uri throws ClassCastException before the helper runs.
        return IntentSanitizer.Builder.c((Uri) obj, this.scheme);
    }
}
