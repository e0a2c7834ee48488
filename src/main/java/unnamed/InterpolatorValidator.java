/*
 * Accepts a value only when it is an EasingMode and returns the answer as a boxed Boolean;
 * DivAnimationTemplate.INTERPOLATOR_VALIDATOR wraps it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterpolatorValidator extends Lambda implements Function1 {
    public static final InterpolatorValidator INSTANCE = new InterpolatorValidator();

    @Override
    public final Object invoke(Object it) {
        // A null argument throws instead of returning false.
        Intrinsics.checkNotNullParameter(it, "");
        return it instanceof EasingMode;
    }

    public InterpolatorValidator() {
        super(1);
    }
}
