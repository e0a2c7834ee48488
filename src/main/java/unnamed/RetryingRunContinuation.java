/*
 * Holds the suspension state of BaseNetworkExecutor.runSuspendImpl: L$0 to L$2 keep its locals and
 * label keeps its resume point between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "RetryingUseCase.kt", l = {43, 88}, m = "run-gIAlu-s$suspendImpl", c = "com.yandex.passport.common.domain.RetryingUseCase")
public final class RetryingRunContinuation extends ContinuationImpl {
    public BaseNetworkExecutor L$0;
    public Object L$1;
    public RetryState L$2;
    public Object result;
    public int label;
    public final BaseNetworkExecutor<Object, Object> this$0;

    public RetryingRunContinuation(BaseNetworkExecutor<Object, Object> baseNetworkExecutor, Continuation<? super RetryingRunContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = baseNetworkExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so runSuspendImpl reuses
        // this object and continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BaseNetworkExecutor.runSuspendImpl(this.this$0, null, this);
    }
}
