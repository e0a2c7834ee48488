/*
 * Continuation object that lets GetAllowedBadgesUseCase.prepareConfig suspend and later resume; it
 * keeps the resumed result and a label marking the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c= "com.yandex.passport.internal.badges.GetAllowedBadgesUseCase",f= "GetAllowedBadgesUseCase.kt",l={30, 35},m="prepareConfig")
public final class PrepareConfigContinuation extends ContinuationImpl {
    public final GetAllowedBadgesUseCase useCase;
    public GetAllowedBadgesUseCase owner;
    public Object result;
    public int label;
    public PrepareConfigContinuation(GetAllowedBadgesUseCase objGetAllowedBadgesUseCase, Continuation<? super PrepareConfigContinuation> completion) {
        super(completion);
        this.useCase=objGetAllowedBadgesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the lower bits, then re-enters prepareConfig with this
        // same continuation so it can pick up where it left off.
        label = label | Integer.MIN_VALUE;
        return useCase.prepareConfig(this);


    }
}
