/*
 * Shared one-argument predicate that checks whether a value is an Interpolator2; INSTANCE is
 * created once in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FadeTransitionInterpolatorValidator extends Lambda implements Function1 {
    public static final FadeTransitionInterpolatorValidator INSTANCE;

    /**
     * Unlike EasingModeValidator, there is no null check first.
     */
    @Override
    public final Object invoke(Object it) {
        // Returns a Boolean; null and non-Interpolator2 values give false.
        return it instanceof Interpolator2;
    }

    public FadeTransitionInterpolatorValidator() {
        super(1);
    }

    static {
        FadeTransitionInterpolatorValidator instance = new FadeTransitionInterpolatorValidator();
        INSTANCE = instance;
    }
}
