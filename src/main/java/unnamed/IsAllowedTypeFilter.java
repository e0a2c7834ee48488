/*
 * Predicate singleton that is true only for a DivDescriptor whose fully qualified name, together
 * with AllowedTypeNames.NAMES, makes kw0.I return true; every other descriptor gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsAllowedTypeFilter extends Lambda implements Function1 {

    public static final IsAllowedTypeFilter INSTANCE = new IsAllowedTypeFilter();

    @Override
    public final Object invoke(Object p1) {
        String fullyQualifiedName;
        Descriptor it = (Descriptor) p1;

        // A null argument throws before any type check.
        Intrinsics.checkNotNullParameter(it, "it");
        if ((it instanceof DivDescriptor)) {
            fullyQualifiedName = JsonHelper.getFullyQualifiedName(it);
            return kw0.I(AllowedTypeNames.NAMES, fullyQualifiedName);
        }
        return false;
    }

    public IsAllowedTypeFilter() {
        super(1);
    }
}
