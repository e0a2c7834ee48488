/*
 * A shared Function1 singleton that checks its argument is a non-null Event and returns Unit
 * without doing anything else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Accepts an event and ignores it.
public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object event) {
        // A non-Event argument throws ClassCastException at the cast, and null fails the parameter
        // check.
        Intrinsics.checkNotNullParameter((Event) event, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(1);
    }
}
