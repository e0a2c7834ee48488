/*
 * Identity function over CallableMemberDescriptor: it rejects null, then returns the descriptor
 * unchanged. INSTANCE is a shared, stateless singleton, and an argument of any other type fails
 * the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OverridableGroupSelector extends Lambda implements Function1 {
    public static final OverridableGroupSelector INSTANCE = new OverridableGroupSelector();

    public OverridableGroupSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
