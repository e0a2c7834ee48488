/*
 * A stateless shared predicate that answers whether its argument is a QuaternaryOption.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsQuaternaryOptionPredicate extends Lambda implements Function1 {
    public static final IsQuaternaryOptionPredicate INSTANCE = new IsQuaternaryOptionPredicate();
    public IsQuaternaryOptionPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A null argument is rejected here with an exception rather than giving false.
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof QuaternaryOption;
    }
}
