/*
 * Wraps a UriMatcher as an androidx Predicate. test casts its argument to Uri and hands it with
 * the matcher to UriMatcherCompat.a. and, negate and or go to f66.a, f66.b and f66.c, with this
 * predicate as the first operand.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatchPredicate implements Predicate {
    public final UriMatcher uriMatcher;

    public UriMatchPredicate(UriMatcher matcher) {
        this.uriMatcher = matcher;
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
    public final boolean test(Object uri) {
        // An argument that is not a Uri throws ClassCastException.
        return UriMatcherCompat.a(uriMatcher, (Uri) uri);
    }
}
