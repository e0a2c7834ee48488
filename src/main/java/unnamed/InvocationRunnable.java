package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvocationRunnable implements Runnable {

    public final Function1 callback;
    public final Function0 invocation;

    @Override // java.lang.Runnable
    public final void run() {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Function0 function0 = this.invocation;
        Intrinsics.checkNotNullParameter(function0, "$invocation");
        // invocation runs first and its result goes to callback. A null field fails its check
        // before either function is called.
        function1.invoke(function0.invoke());
    }

    /**
     * The arguments come invocation first, callback second, the reverse of the field order.
     */
    public InvocationRunnable(Function0 function0, Function1 function1) {
        this.callback = function1;
        this.invocation = function0;
    }
}
