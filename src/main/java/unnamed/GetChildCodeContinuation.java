/*
 * Coroutine continuation for a suspended call into ChildCodeByParentUseCase: on resume it stores
 * the result and re-enters execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase", f = "GetChildCodeByUidParentUseCase.kt", l = {39}, m = "run-gIAlu-s")
public final class GetChildCodeContinuation extends ContinuationImpl {
    public final ChildCodeByParentUseCase this$0;
    public Object result;
    public int label;

    public GetChildCodeContinuation(ChildCodeByParentUseCase useCase, Continuation g) {
        super(g);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this call as a resumption while keeping the state in
        // the lower bits.
        label = label | Integer.MIN_VALUE;
        return this$0.execute(null, this);
    }
}
