/*
 * Dagger factory that builds a RegisterPhonishRequest from five injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class RegisterPhonishRequestProvider implements dagger.internal.Factory {
    /**
     * The providers are kept unresolved, so each dependency is obtained only when get() runs.
     */
    public final Provider<CoroutineDispatchers> firstProvider;
    public final Provider<ResponseValidatingExecutor> secondProvider;
    public final Provider<BackendReporter> thirdProvider;
    public final Provider<RegisterPhonishRequest.ResponseTransformer> fourthProvider;
    public final Provider<RegisterPhonishRequest.RequestFactory> fifthProvider;

    public RegisterPhonishRequestProvider(Provider<CoroutineDispatchers> provider1, Provider<ResponseValidatingExecutor> provider2, Provider<BackendReporter> provider3, Provider<RegisterPhonishRequest.ResponseTransformer> provider4, Provider<RegisterPhonishRequest.RequestFactory> provider5) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // Each call asks all five providers in declaration order and returns a new request;
        // whether the dependencies are shared between requests depends on the providers' own
        // scoping.
        return new RegisterPhonishRequest(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get(),
                this.fourthProvider.get(),
                this.fifthProvider.get()
        );
    }
}
