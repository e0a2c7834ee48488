/*
 * Function that maps a display mode string to its constant: exactly "none" gives NONE, exactly
 * "single" gives SINGLE, and anything else gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayModeParser extends Lambda implements Function1 {
    public static final DisplayModeParser INSTANCE = new DisplayModeParser();

    public DisplayModeParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "string");
        DisplayMode displayMode = DisplayMode.NONE;
        // The comparison is case-sensitive, so "Single" or " none" return null rather than a mode.
        if (!Intrinsics.areEqual(string, "none")) {
            displayMode = DisplayMode.SINGLE;
            if (!Intrinsics.areEqual(string, "single")) {
                return null;
            }
        }
        return displayMode;
    }
}
