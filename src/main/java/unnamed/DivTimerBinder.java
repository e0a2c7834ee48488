/*
 * Connects a DivTimer definition to a TimerController and to the variables context. The
 * constructor builds the controller with four callbacks that each point back to this binder. It
 * also subscribes to the duration expression and, when present, the tick interval expression; any
 * change to either recomputes the controller's duration and tick interval through updateDuration.
 * Timer values reach the page through updateTimerVariable, which writes the named variable on the
 * main thread. While the variables field is null, variable writes and timer actions are skipped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DivTimerBinder {
    /**
     * Target of variable writes and action handling; it is read when the write actually runs, so a
     * value assigned later is seen by already-posted writes.
     */
    public DivContext variables;
    public boolean hasEnded;
    public final DivTimer divTimer;
    public final DivActionHandler divActionHandler;
    public final ExpressionResolver resolver;
    public final List<ParseModes> endActions;
    public final List<ParseModes> tickActions;
    public final String variableName;
    public final TimerController timer;
    public final DivViewContext expressionResolver;

    public DivTimerBinder(DivTimer divTimer, DivActionHandler divActionHandler, DivViewContext expressionResolver, final ExpressionResolver resolver) {
        Intrinsics.checkNotNullParameter(divTimer, "divTimer");
        Intrinsics.checkNotNullParameter(divActionHandler, "divActionHandler");
        this.divTimer = divTimer;
        this.divActionHandler = divActionHandler;
        this.expressionResolver = expressionResolver;
        this.resolver = resolver;
        final String id = divTimer.id;
        this.variableName = divTimer.valueVariable;
        this.endActions = divTimer.endActions;
        this.tickActions = divTimer.tickActions;
        this.timer = new TimerController(id, new TimerVariableUpdater(this), new TimerVariableUpdaterAlt(this), new TimerEndHandler(this), new TimerTickHandler(this), expressionResolver);

        // Re-reads the timer's duration and tick interval whenever the duration changes.
        final class DurationListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ((Number) obj).longValue();
                // The new value is ignored; updateDuration re-evaluates both expressions so the
                // duration and the interval stay in step.
                DivTimerBinder.updateDuration(DivTimerBinder.this);
                return Unit.INSTANCE;
            }

            DurationListener() {
                super(1);
            }
        }
        DurationListener function1 = new DurationListener();
        divTimer.duration.observe(resolver, function1);
        Expression2<Long> expression2 = divTimer.tickInterval;
        if (expression2 != null) {
            // Same refresh when the tick interval changes.
            final class IntervalListener extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    ((Number) obj).longValue();
                    DivTimerBinder.updateDuration(DivTimerBinder.this);
                    return Unit.INSTANCE;
                }

                IntervalListener() {
                    super(1);
                }
            }
            expression2.observe(resolver, new IntervalListener());
        }
    }

    /**
     * A zero duration is stored as null, and a missing or null tick interval stays null. Example:
     * a duration of 5000 with no tickInterval sets duration to 5000 and the interval to null.
     */
    public static final void updateDuration(DivTimerBinder divTimerBinder) {
        Long valueOf;
        Long interval;
        DivTimer divTimer = divTimerBinder.divTimer;
        long duration = ((Number) divTimer.duration.evaluate(divTimerBinder.resolver)).longValue();
        Expression2<Long> expression2 = divTimer.tickInterval;
        if (expression2 == null || (interval = expression2.evaluate(divTimerBinder.resolver)) == null) {
            valueOf = null;
        } else {
            valueOf = Long.valueOf(interval.longValue());
        }
        TimerController timerController = divTimerBinder.timer;
        timerController.tickInterval = valueOf;
        timerController.duration = duration != 0 ? Long.valueOf(duration) : null;
    }

    public final void updateTimerVariable(final long value) {
        final String str = this.variableName;
        // A timer with no value variable never writes anything.
        if (str == null) {
            return;
        }
        // Off the main thread the write is posted to the main handler, which reads variables and
        // variableName only when it runs.
        if (MainThreadHelper.isOnMainThread()) {
            DivContext divContext = this.variables;
            if (divContext != null) {
                // The value is stored as its decimal string, e.g. 42 becomes "42".
                divContext.setVariable(str, String.valueOf(value));
                return;
            }
            return;
        }
        MainThreadHelper.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                DivContext divContext2 = DivTimerBinder.this.variables;
                if (divContext2 != null) {
                    String string = String.valueOf(value);
                    divContext2.setVariable(DivTimerBinder.this.variableName, string);
                }
            }
        });
    }
}
