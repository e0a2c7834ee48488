/*
 * Continuation for the suspend function RegisterPhonishUseCase.run; invokeSuspend stores the
 * resumed value and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.RegisterPhonishUseCase", f = "RegisterPhonishUseCase.kt", l = {29}, m = "run-gIAlu-s")
public final class RegisterPhonishRunContinuation extends i51 {
    // A field of the continuation, so its value survives from one invokeSuspend call to the next.
    public RegisterPhonishUseCase.Params holder;
    public Object result;
    public int state;
    public final RegisterPhonishUseCase useCase;

    public RegisterPhonishRunContinuation(RegisterPhonishUseCase registerPhonishUseCase, Continuation<? super RegisterPhonishRunContinuation> continuation) {
        super(continuation);
        this.useCase = registerPhonishUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; run receives null for its first argument.
        this.state |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
