/*
 * Adapts a typed Boolean callback to the untyped Function1 interface: invoke unboxes its argument,
 * passes it on and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here with an exception before the callback runs.
        boolean booleanValue = (boolean) obj;
        callback.invoke(booleanValue);
        return Unit.INSTANCE;
    }

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
