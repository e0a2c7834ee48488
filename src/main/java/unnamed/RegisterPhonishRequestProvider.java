package unnamed;

/**
 * Each get() builds a new RegisterPhonishRequest and pulls every dependency from its provider at
 * that moment. The argument order must match the constructor order: dispatchers, executor,
 * reporter, transformer, factory.
 */
public final class RegisterPhonishRequestProvider implements Provider2 {
    public final Provider2<CoroutineDispatchers> firstProvider;
    public final Provider2<ResponseValidatingExecutor> secondProvider;
    public final Provider2<BackendReporter> thirdProvider;
    public final Provider2<RegisterPhonishRequest.ResponseTransformer> fourthProvider;
    public final Provider2<RegisterPhonishRequest.RequestFactory> fifthProvider;

    public RegisterPhonishRequestProvider(Provider2<CoroutineDispatchers> provider1, Provider2<ResponseValidatingExecutor> provider2, Provider2<BackendReporter> provider3, Provider2<RegisterPhonishRequest.ResponseTransformer> provider4, Provider2<RegisterPhonishRequest.RequestFactory> provider5) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        return new RegisterPhonishRequest(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get(),
                this.fourthProvider.get(),
                this.fifthProvider.get()
        );
    }
}
