/*
 * Holds the suspended state of SuggestedLanguageInteractor.run between resumptions. When the
 * coroutine resumes, invokeSuspend stores the result, marks the label, and calls run again with
 * this continuation so it can continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.SuggestedLanguageUseCase", f = "SuggestedLanguageUseCase.kt", l = {32}, m = "run-gIAlu-s$suspendImpl")
public final class SuggestedLanguageContinuation extends ContinuationImpl {
    public Object result;
    public SuggestedLanguageInteractor savedStep;
    public SuggestedLanguageInteractor.Params savedUseCase;
    public int label;
    public final SuggestedLanguageInteractor useCase;

    public SuggestedLanguageContinuation(SuggestedLanguageInteractor useCase, Continuation<? super SuggestedLanguageContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption, so run knows to continue its saved
        // state instead of starting a new call.
        this.label |= 0x80000000;
        // The first argument is null because the parameters needed on resumption are already
        // stored in this continuation's fields.
        return this.useCase.run(null, this);
    }
}
