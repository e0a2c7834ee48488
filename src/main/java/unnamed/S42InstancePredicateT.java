/*
 * Returns whether its argument is a DisplayMode, the same test as S42InstancePredicate; null is
 * rejected by checkNotNullParameter with a NullPointerException instead of giving false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class S42InstancePredicateT extends Lambda implements Function1 {
    public static final S42InstancePredicateT INSTANCE = new S42InstancePredicateT();
    
    public S42InstancePredicateT() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        return value instanceof DisplayMode;
    }
}
