/*
 * Adapts a two-argument exception handler into a one-argument function: each exception is passed
 * on with the fixed UnitSupplier2 instance as the second argument, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCallback
extends Lambda
implements Function1 {
    public final Function2<Exception, Function0<Unit>, Unit> handler;

    public ExceptionCallback(Function2<? super Exception, ? super Function0<Unit>, Unit> handler) {
        super(1);
        this.handler = (Function2<Exception, Function0<Unit>, Unit>) (Function2) handler;
    }

    @Override
    public final Object invoke(Object object) {
        Exception exception = (Exception)object;
        // A null exception throws here, before the handler runs.
        Intrinsics.checkNotNullParameter(exception, "it");
        this.handler.invoke(exception, UnitSupplier2.INSTANCE);
        return Unit.INSTANCE;
    }
}
