/*
 * Template whose constructor only checks that the integer expression is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerValueSource implements Template {
    public IntegerValueSource(Expression2<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
