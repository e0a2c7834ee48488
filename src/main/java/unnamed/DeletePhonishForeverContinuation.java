/*
 * Suspension state for the use case's run call: it keeps the resumed result and a state label,
 * then re-enters run with itself as the continuation so the coroutine's state machine resumes
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.DeletePhonishForeverUseCase", f = "DeletePhonishForeverUseCase.kt", l = {25}, m = "run-gIAlu-s")
public final class DeletePhonishForeverContinuation extends ContinuationImpl {
    public final DeletePhonishForeverUseCase this$0;
    public Object result;
    public int label;

    public DeletePhonishForeverContinuation(DeletePhonishForeverUseCase deletePhonishForeverUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = deletePhonishForeverUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label marks a resumption, while the remaining bits keep the step at
        // which run suspended.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
