/*
 * Singleton predicate that returns whether its argument is an Interpolator2. Animation2 uses it to
 * check interpolator values. A null argument throws from the Kotlin intrinsic check instead of
 * returning false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterpolatorTypeCheck extends Lambda implements Function1 {
    public static final InterpolatorTypeCheck INSTANCE;

    static {
        InterpolatorTypeCheck interpolatorTypeCheck = new InterpolatorTypeCheck();
        INSTANCE = interpolatorTypeCheck;
    }

    @Override
    public final Object invoke(Object obj) {
        Object it = obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Interpolator2;
    }

    public InterpolatorTypeCheck() {
        super(1);
    }
}
