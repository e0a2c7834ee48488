/*
 * Runs each of the owner's tick actions through its action handler with the owner's variables,
 * skipping them while no variables are set.
 */
package unnamed;

import java.util.List;

public final class BankListNotifier implements Runnable {

    public final DivTimerBinder owner;

    public BankListNotifier(DivTimerBinder divTimerBinder) {
        this.owner = divTimerBinder;
    }

    @Override
    public final void run() {
        DivTimerBinder divTimerBinder = this.owner;
        List<ParseModes> list = divTimerBinder.tickActions;

        if (list != null) {
            for (ParseModes action : list) {
                // Variables are re-read for every action, so if they become null partway through,
                // the remaining actions are skipped.
                DivContext divVariableController = divTimerBinder.variables;
                if (divVariableController == null) {
                    continue;
                }
                divTimerBinder.divActionHandler.handleAction(action, divVariableController);
            }
        }
    }
}
