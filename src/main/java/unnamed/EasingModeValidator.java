/*
 * Shared one-argument predicate that reports, as a boxed Boolean, whether a value is an
 * EasingMode.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EasingModeValidator extends Lambda implements Function1 {
    public static final EasingModeValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        // A null argument throws here instead of giving false.
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof EasingMode;
    }

    static {
        INSTANCE = new EasingModeValidator();
    }

    public EasingModeValidator() {
        super(1);
    }
}
