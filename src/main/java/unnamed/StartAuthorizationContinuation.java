/*
 * Coroutine continuation for DomikFlow.run. invokeSuspend stores the result it is resumed with,
 * sets the top bit of state (Integer.MIN_VALUE) to flag that run is being resumed rather than
 * entered for the first time, and calls run again with this continuation. lock, firstResult and
 * secondResult are fields that run can fill in before it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.StartAuthorizationUseCase", f = "StartAuthorizationUseCase.kt", l = {48, 237}, m = "run-gIAlu-s")
public final class StartAuthorizationContinuation extends i51 {
    public final DomikFlow useCase;
    public LoadingGuards.LoadingGuard lock;
    public Object firstResult;
    public Object secondResult;
    public Object result;
    public int state;

    public StartAuthorizationContinuation(DomikFlow useCase, Continuation<? super StartAuthorizationContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
