/*
 * Checks whether a non-null value is a Tv1Value and returns the boxed boolean; null makes
 * checkNotNullParameter throw NullPointerException instead of returning false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Tv1InstancePredicate extends Lambda implements Function1 {
    public static final Tv1InstancePredicate INSTANCE = new Tv1InstancePredicate();
    
    public Tv1InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return obj instanceof Tv1Value;
    }
}
