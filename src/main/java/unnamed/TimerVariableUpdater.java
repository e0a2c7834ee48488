/*
 * Function reference to DivTimerBinder.updateTimerVariable. It unboxes the Number argument to a
 * long and passes it to the receiver, which it casts to DivTimerBinder.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimerVariableUpdater extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        DivTimerBinder divTimerBinder = (DivTimerBinder) this.receiver;
        divTimerBinder.updateTimerVariable(longValue);
        return Unit.INSTANCE;
    }

    public TimerVariableUpdater(Object obj) {
        super(1, obj, DivTimerBinder.class, "updateTimerVariable", "updateTimerVariable(J)V", 0);
    }
}
