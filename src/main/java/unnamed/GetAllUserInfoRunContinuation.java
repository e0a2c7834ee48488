/*
 * Holds the suspended state of a run call on UserInfoUseCase: invokeSuspend stores the value it
 * was resumed with in result and calls run again with this object, so run can pick up where label
 * says it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SourceMetadata(c = "com.yandex.passport.internal.usecase.GetAllUserInfoUseCase", f = "GetAllUserInfoUseCase.kt", l = 40, m = "run-gIAlu-s")
public final class GetAllUserInfoRunContinuation extends ContinuationImpl {

    public UserInfoUseCase useCaseRef;
    public final UserInfoUseCase useCase;
    public int label;
    public Object result;

    public GetAllUserInfoRunContinuation(UserInfoUseCase useCase, Continuation<? super GetAllUserInfoRunContinuation> continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call of run as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
