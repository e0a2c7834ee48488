/*
 * Template built from a Double expression; the constructor only rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleValueSource implements Template {
    public DoubleValueSource(Expression2<Double> value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
