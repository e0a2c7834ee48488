/*
 * Singleton function from a string to the matching VerticalAlignment constant, or null when
 * nothing matches.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalAlignmentParser extends Lambda implements Function1 {
    public static final VerticalAlignmentParser INSTANCE = new VerticalAlignmentParser();

    public VerticalAlignmentParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String string = (String) o;
        // A null input is rejected by this parameter check before any comparison is made.
        Intrinsics.checkNotNullParameter(string, "string");
        VerticalAlignment alignment;
        // Matching is exact and case-sensitive against the four names, so "Top" or " top" yields
        // null, and callers must handle that null result.
        if (Intrinsics.areEqual(string, "top")) {
            alignment = VerticalAlignment.TOP;
        } else if (Intrinsics.areEqual(string, "center")) {
            alignment = VerticalAlignment.CENTER;
        } else if (Intrinsics.areEqual(string, "bottom")) {
            alignment = VerticalAlignment.BOTTOM;
        } else if (Intrinsics.areEqual(string, "baseline")) {
            alignment = VerticalAlignment.BASELINE;
        } else {
            alignment = null;
        }

        return alignment;
    }
}
