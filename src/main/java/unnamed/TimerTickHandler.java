/*
 * Tick callback bound to a DivTimerBinder as a Kotlin function reference named onTick. Each call
 * first writes the tick value into the timer variable. On the main thread it then runs every tick
 * action against the binder's variables, skipping each action while that context is null; off the
 * main thread it posts a BankListNotifier built from the binder instead.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TimerTickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        DivTimerBinder divTimerBinder = (DivTimerBinder) this.receiver;
        divTimerBinder.updateTimerVariable(longValue);
        if (MainThreadHelper.isOnMainThread()) {
            List<ParseModes> list = divTimerBinder.tickActions;
            if (list != null) {
                for (ParseModes parseModes : list) {
                    DivContext divContext = divTimerBinder.variables;
                    if (divContext != null) {
                        divTimerBinder.divActionHandler.handleAction(parseModes, divContext);
                    }
                }
            }
        } else {
            MainThreadHelper.mainHandler.post(new BankListNotifier(divTimerBinder));
        }
        return Unit.INSTANCE;
    }

    public TimerTickHandler(Object obj) {
        super(1, obj, DivTimerBinder.class, "onTick", "onTick(J)V", 0);
    }
}
