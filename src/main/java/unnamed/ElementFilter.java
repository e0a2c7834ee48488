/*
 * Shared Kotlin predicate that returns Boolean true exactly when its PassportComponent argument
 * reports isHidden false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElementFilter extends Lambda implements Function1 {
    public static final ElementFilter INSTANCE = new ElementFilter();

    public ElementFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a PassportComponent throws ClassCastException before the null
        // check runs.
        ComponentBase componentBase = (PassportComponent) obj;
        Intrinsics.checkNotNullParameter(componentBase, "it");
        return Boolean.valueOf(!componentBase.isHidden());
    }
}
