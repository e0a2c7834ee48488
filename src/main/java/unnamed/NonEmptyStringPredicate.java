/*
 * Singleton one-argument function that returns a Boolean, true only for a non-empty string. ""
 * gives false, "a" gives true, and Intrinsics rejects null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyStringPredicate extends Lambda implements Function1 {
    public static final NonEmptyStringPredicate INSTANCE;

    public NonEmptyStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "item");
        return s.length() > 0;
    }

    static {
        INSTANCE = new NonEmptyStringPredicate();
    }
}
