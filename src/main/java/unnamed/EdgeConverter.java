/*
 * Kotlin one-argument function object that maps an edge name to a SlideTransition.Edge constant;
 * the shared INSTANCE is what Edge.FROM_STRING exposes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeConverter extends Lambda implements Function1 {

    public static final EdgeConverter INSTANCE;

    @Override
    public final Object invoke(Object string) {
        Intrinsics.checkNotNullParameter((String) string, "string");
        // Matching is exact and case-sensitive: "top" gives TOP, while "Top", "" or any other
        // string gives null rather than throwing.
        return (SlideTransition.Edge) (Intrinsics.areEqual((String) string, "left") ? SlideTransition.Edge.LEFT : (Intrinsics.areEqual(string, "top") ? SlideTransition.Edge.TOP : (Intrinsics.areEqual(string, "right") ? SlideTransition.Edge.RIGHT : (Intrinsics.areEqual(string, "bottom") ? SlideTransition.Edge.BOTTOM : null))));
    }

    static {
        INSTANCE = new EdgeConverter();
    }

    public EdgeConverter() {
        super(1);
    }
}
