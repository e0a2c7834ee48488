/*
 * A stateless shared predicate that answers whether its argument is a PrimaryOption.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsPrimaryOptionPredicate extends Lambda implements Function1 {
    public static final IsPrimaryOptionPredicate INSTANCE = new IsPrimaryOptionPredicate();
    public IsPrimaryOptionPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A null argument is rejected here with an exception instead of answering false.
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof PrimaryOption;
    }
}
