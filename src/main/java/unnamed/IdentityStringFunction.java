/*
 * Returns a string argument unchanged, as a one-argument function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityStringFunction extends Lambda implements Function1 {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    @Override
    public final Object invoke(Object obj) {
        // A non-string argument fails this cast with ClassCastException, and the check below
        // rejects null with an exception naming "line".
        String line = (String) obj;
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }

    public IdentityStringFunction() {
        super(1);
    }
}
