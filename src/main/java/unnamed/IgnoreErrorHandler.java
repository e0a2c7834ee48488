/*
 * A shared Kotlin one-argument function that accepts an Exception and returns Unit, so anything
 * passed to it is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails the not-null check, and a non-Exception argument fails the cast.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return UnitValue.INSTANCE;
    }
}
