/*
 * Continuation state for the suspending run method of ScopeUrlUseCase, holding the resume label,
 * the last result and the locals saved across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.ScopeUrlUseCase", f = "ScopeUrlUseCase.kt", l = 40, m = "run-gIAlu-s")
public final class ScopeUrlRunContinuation extends ContinuationImpl {
    public ScopeUrlUseCase L$0;
    public ScopeUrlUseCase.Step L$1;
    public int label;
    public Object result;
    public final ScopeUrlUseCase useCase;

    public ScopeUrlRunContinuation(ScopeUrlUseCase scopeUrlUseCase, Continuation<? super ScopeUrlRunContinuation> completion) {
        super((Continuation) completion);
        this.useCase = scopeUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells run it is being resumed with this existing
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        // run gets this continuation back and returns either a final result or a suspension
        // marker.
        return this.useCase.run(null, this);
    }
}
