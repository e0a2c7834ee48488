package unnamed;

@DebugMetadata(c = "com.yandex.passport.internal.usecase.ScopeUrlUseCase", f = "ScopeUrlUseCase.kt", l = 40, m = "run-gIAlu-s")
public final class ScopeUrlRunContinuation extends ContinuationImpl {
    public ScopeUrlUseCase L$0;
    public ScopeUrlUseCase.Step L$1;
    public int label;
    public Object result;
    public final ScopeUrlUseCase useCase;

    public ScopeUrlRunContinuation(ScopeUrlUseCase scopeUrlUseCase, Continuation2<? super ScopeUrlRunContinuation> completion) {
        super((Continuation2) completion);
        this.useCase = scopeUrlUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before run is called again with this continuation, which
        // holds the saved result.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
