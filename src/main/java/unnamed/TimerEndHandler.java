/*
 * End callback bound to a DivTimerBinder as a Kotlin function reference named onEnd. Each call
 * first writes the value into the timer variable. On the main thread it then runs every end action
 * against the binder's variables, skipping each action while that context is null; off the main
 * thread it posts a DispatchRunnable4 for the binder instead.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TimerEndHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        DivTimerBinder divTimerBinder = (DivTimerBinder) this.receiver;
        divTimerBinder.updateTimerVariable(longValue);
        if (MainThreadHelper.isOnMainThread()) {
            List<ParseModes> list = divTimerBinder.endActions;
            if (list != null) {
                for (ParseModes parseModes : list) {
                    DivContext divContext = divTimerBinder.variables;
                    if (divContext != null) {
                        divTimerBinder.divActionHandler.handleAction(parseModes, divContext);
                    }
                }
            }
        } else {
            MainThreadHelper.mainHandler.post(new DispatchRunnable4(divTimerBinder));
        }
        return Unit.INSTANCE;
    }

    public TimerEndHandler(Object obj) {
        super(1, obj, DivTimerBinder.class, "onEnd", "onEnd(J)V", 0);
    }
}
