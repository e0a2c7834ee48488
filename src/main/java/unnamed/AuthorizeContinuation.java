/*
 * Continuation for the suspending BaseUseCase.fetchAndSave call. It holds the state-machine label,
 * the last resumed result, and the params and use case kept across suspension, and on resume
 * re-enters fetchAndSave with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.yandex.passport.internal.usecase.authorize.BaseAuthorizeByMasterTokenUseCase",
        f = "BaseAuthorizeByMasterTokenUseCase.kt",
        l = {31, 32},
        m = "run-gIAlu-s$suspendImpl"
)
public final class AuthorizeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public BaseUseCase.Params params;
    public BaseUseCase useCase;
    public final BaseUseCase<BaseUseCase.Params> useCaseHost;

    public AuthorizeContinuation(BaseUseCase<BaseUseCase.Params> useCaseHost,
                                 Continuation<? super AuthorizeContinuation> completion) {
        super((Continuation) completion);
        this.useCaseHost = useCaseHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so fetchAndSave continues from its
        // saved state instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return BaseUseCase.fetchAndSave(useCaseHost, null, this);
    }
}
