/*
 * Continuation object for the suspending ChallengeModel.checkIfChallengeRequired, holding the
 * model, the spilled local, the last resume result and the state label between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@ContinuationMetadata(c = "com.yandex.passport.internal.ui.challenge.ChallengeModel", f = "ChallengeModel.kt", l = {106, 42, 113, 52, 115, 53}, m = "checkIfChallengeRequired")
public final class CheckChallengeContinuation extends i51 {

    public ChallengeModel spilledModel;

    public Object result;

    public int label;

    public final ChallengeModel model;

    public CheckChallengeContinuation(ChallengeModel challengeModel, Continuation<? super CheckChallengeContinuation> continuation2) {
        super((Continuation) continuation2);
        this.model = challengeModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this object as a resumption, so checkIfChallengeRequired
        // continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ChallengeModel.checkIfChallengeRequired(this.model, this);
    }
}
