/*
 * Reports whether a non-null value is a DisplayMode as a boxed boolean; a null argument makes
 * checkNotNullParameter throw NullPointerException rather than return false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class S42InstancePredicate extends Lambda implements Function1 {
    public static final S42InstancePredicate INSTANCE = new S42InstancePredicate();
    
    public S42InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object value) {
        Intrinsics.checkNotNullParameter(value, "it");
        return value instanceof DisplayMode;
    }
}
