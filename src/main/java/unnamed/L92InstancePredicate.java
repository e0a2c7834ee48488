/*
 * Answers whether its non-null argument is an L92Value and returns the boxed boolean; passing null
 * throws NullPointerException from checkNotNullParameter rather than yielding false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class L92InstancePredicate extends Lambda implements Function1 {
    public static final L92InstancePredicate INSTANCE = new L92InstancePredicate();
    
    public L92InstancePredicate() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return obj instanceof L92Value;
    }
}
