/*
 * A two-argument function used as an error handler that turns regex syntax errors into an
 * IllegalArgumentException handed to errorCallback.a and delegates every other exception to the
 * given fallback. Both arguments are rejected if null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.regex.PatternSyntaxException;

public final class RegexErrorHandler extends Lambda implements Function2 {
    public final hq2 errorCallback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, final Object obj2) {
        final Exception e = (Exception) obj;
        Function0 other = (Function0) obj2;
        Intrinsics.checkNotNullParameter(e, "exception");
        Intrinsics.checkNotNullParameter(other, "other");
        if (e instanceof PatternSyntaxException) {
            // For the pattern "a(" the message reads "Invalid regex pattern 'a('.", naming only
            // the offending pattern.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid regex pattern '" + ((PatternSyntaxException) e).getPattern() + "'.");
            errorCallback.a(illegalArgumentException);
        } else {
            other.invoke();
        }
        return Unit.INSTANCE;
    }

    public RegexErrorHandler(final hq2 hq) {
        super(2);
        this.errorCallback = hq;
    }
}
