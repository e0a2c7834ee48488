/*
 * Holds the suspended state of ChallengeModel.checkAgainAndPerformChallengedAction. On resumption
 * it stores the incoming result, marks label and calls that method again with itself, so the
 * method can continue from the step recorded in label. The metadata lists two suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.challenge.ChallengeModel", f = "ChallengeModel.kt", l = {80, 81}, m = "checkAgainAndPerformChallengedAction")
public final class CheckAgainContinuation extends i51 {
    public Object result;
    public ChallengeModel challengeModel;
    public final ChallengeModel outerModel;
    public int label;

    public CheckAgainContinuation(ChallengeModel challengeModel, Continuation<? super CheckAgainContinuation> continuation2) {
        super((Continuation) continuation2);
        this.outerModel = challengeModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that this call is a resumption. The
        // method then reuses this object instead of allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return ChallengeModel.checkAgainAndPerformChallengedAction(this.outerModel, this);
    }
}
