/*
 * Runs a supplier and hands its result straight to a callback within one Runnable, so both steps
 * happen on whatever thread executes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvocationRunnable implements Runnable {

    public final Function1 callback;
    public final Function0 invocation;

    @Override // java.lang.Runnable
    public final void run() {
        Function1 callback = this.callback;
        // Both functions are null-checked only when the task runs, not at construction, so a null
        // one fails only at execution time.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Function0 invocation = this.invocation;
        Intrinsics.checkNotNullParameter(invocation, "$invocation");
        callback.invoke(invocation.invoke());
    }

    public InvocationRunnable(Function0 invocation, Function1 callback) {
        this.callback = callback;
        this.invocation = invocation;
    }
}
