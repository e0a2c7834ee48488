/*
 * Runs each end action of a timer binder through the binder's action handler. Nothing happens when
 * the action list is null. variables is read again for every action, so an action is skipped while
 * variables is null, and a value set during the loop applies to the later actions.
 */
package unnamed;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    public final DivTimerBinder dispatcher;

    public DispatchRunnable4(DivTimerBinder divTimerBinder) {
        this.dispatcher = divTimerBinder;
    }

    @Override
    public final void run() {
        DivTimerBinder dispatcher = this.dispatcher;
        List<ParseModes> endActions = dispatcher.endActions;
        if (endActions != null) {
            for (ParseModes it : endActions) {
                DivContext variables = dispatcher.variables;
                if (variables == null) {
                    continue;
                }
                dispatcher.divActionHandler.handleAction(it, variables);
            }
        }
    }
}
