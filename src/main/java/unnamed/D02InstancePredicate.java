/*
 * Tests whether a value is a D02Value and returns the boxed result; a null argument makes
 * checkNotNullParameter throw NullPointerException instead of returning false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class D02InstancePredicate extends Lambda implements Function1 {
    public static final D02InstancePredicate INSTANCE = new D02InstancePredicate();
    
    public D02InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return obj instanceof D02Value;
    }
}
