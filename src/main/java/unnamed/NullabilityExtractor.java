/*
 * A predicate over an annotation. It returns true for an s56 whose i() is true, for an ag4 whose h
 * flag is set, and for any ag4 while the qualifiers' d equals TYPE_PARAMETER_BOUNDS; every other
 * annotation gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullabilityExtractor extends Lambda implements Function1 {
    public final s3<Object> resolver;

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$extractNullability");
        // The resolver is cast to n77, so the lambda must be built with an instance of that type
        // or invoke throws ClassCastException.
        n77 qualifiers = (n77)(Object)resolver;
        eg annotation = (eg)receiver;
        boolean result;
        if (!(annotation instanceof s56) || !((s56)annotation).i()) {
            if (annotation instanceof ag4) {
                // This call runs for every ag4 annotation before either flag is checked, whatever
                // the result turns out to be.
                qualifiers.c.a.t.c();
                if (((ag4)annotation).h) {
                    result = true;
                } else {
                    ig typeParameterBounds = ig.TYPE_PARAMETER_BOUNDS;
                    if (qualifiers.d == typeParameterBounds) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public NullabilityExtractor(s3<Object> resolver) {
        super(1);
        this.resolver = resolver;
    }
}
