/*
 * Holds the suspended state of GetAuthorizationUrlUseCase.run: the argument and local fields keep
 * values across suspension points, and label records where execution resumes. invokeSuspend stores
 * the resume result and sets the high bit of label. It then re-enters run with a null first
 * argument and this object, so run continues from the saved label instead of starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase", f = "GetAuthorizationUrlUseCase.kt", l = {41,
        93}, m = "run-gIAlu-s")
public final class GetAuthorizationUrlContinuation extends ContinuationImpl {
    public Object argument1;
    public Object argument2;
    public GetAuthorizationUrlUseCase sessionRef;
    public DomikStateStore stateHolder;
    public LoadingStateFlowBase.LoadingGuard resultHolder;
    public Object result;
    public int label;
    public final GetAuthorizationUrlUseCase useCase;

    public GetAuthorizationUrlContinuation(GetAuthorizationUrlUseCase useCase, Continuation<? super GetAuthorizationUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return useCase.run(null, this);
    }
}
