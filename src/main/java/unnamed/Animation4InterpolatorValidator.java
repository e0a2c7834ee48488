/*
 * A one-argument predicate that returns Boolean true only when its argument is an Interpolator. A
 * null argument throws from the not-null check instead of giving false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Animation4InterpolatorValidator extends Lambda implements Function1 {
    public static final Animation4InterpolatorValidator INSTANCE = new Animation4InterpolatorValidator();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.valueOf(obj instanceof Interpolator);
    }

    public Animation4InterpolatorValidator() {
        super(1);
    }
}
