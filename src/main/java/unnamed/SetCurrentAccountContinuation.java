/*
 * Suspension state for a setCurrentAccount call. It keeps the producer, the value it was resumed
 * with and a label, and on resume re-enters SetCurrentAccountProducer.setCurrentAccount passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.ui.bouncer.model.middleware.SetCurrentAccountMiddleware", f = "SetCurrentAccountMiddleware.kt", l = {36}, m = "setCurrentAccount-gIAlu-s")
public final class SetCurrentAccountContinuation extends ContinuationImpl {
    public int label;
    public final SetCurrentAccountProducer middleware;
    public Object result;

    public SetCurrentAccountContinuation(
            SetCurrentAccountProducer middleware, Continuation<? super SetCurrentAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.middleware = middleware;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The sign bit of label is set on every resume, while the lower bits are left as they
        // were.
        this.label |= Integer.MIN_VALUE;

        Object outcome = SetCurrentAccountProducer.setCurrentAccount(this.middleware, null, this);
        // If the call suspends again its marker is passed up unchanged; otherwise the outcome is
        // wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new Result(outcome);
    }
}
