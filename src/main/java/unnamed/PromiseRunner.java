/*
 * A three-argument function that runs a stored Runnable and then resolves the promise with Unit.
 * reject is only null-checked and never called, and the promise scope is only null-checked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseRunner extends Lambda implements Function3 {
    public final Runnable action;

    public PromiseRunner(ActionRunnable action) {
        super(3);
        this.action = action;
    }

    @Override
    public Object invoke(Object promise, Object resolve, Object reject) {
        Intrinsics.checkNotNullParameter((PromiseScope) promise, "$this$promise");
        Intrinsics.checkNotNullParameter((Function1) resolve, "resolve");
        Intrinsics.checkNotNullParameter((Function1) reject, "<anonymous parameter 1>");

        // If run throws, resolve is never reached and the exception leaves invoke.
        action.run();
        Unit a = Unit.INSTANCE;
        ((Function1) resolve).invoke(a);
        return a;
    }
}
