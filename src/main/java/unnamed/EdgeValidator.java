/*
 * Kotlin one-argument function object that answers whether a value is a SlideTransition.Edge;
 * SlideTransition pairs it with an Edge constant in its FROM_STRING validator.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeValidator extends Lambda implements Function1 {
    public static final EdgeValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any non-Edge value, such as the raw string "left", gives false.
        return (Boolean) (it instanceof SlideTransition.Edge);
    }

    static {
        EdgeValidator validator = new EdgeValidator();
        INSTANCE = validator;
    }

    public EdgeValidator() {
        super(1);
    }
}
