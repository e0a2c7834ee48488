/*
 * Reacts to a challenge result. Any status other than Correct advances the controller's wizard
 * navigator to the next step; Correct does nothing here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WizardStepAction extends Lambda implements Function1 {
    public final WizardController controller;

    public WizardStepAction(WizardController wizardController) {
        super(1);
        this.controller = wizardController;
    }

    @Override
    public final Object invoke(Object o) {
        StepResult.ChallengeStatus challengeStatus = (StepResult.ChallengeStatus) o;
        // fails fast on a null status
        challengeStatus.getClass();
        // The controller state is cast to WizardState, so a state of another type throws
        // ClassCastException.
        if (!(challengeStatus == StepResult.ChallengeStatus.Correct)) {
            ((WizardState) this.controller.getState()).navigator.goNext();
        }
        return Unit.INSTANCE;
    }
}
