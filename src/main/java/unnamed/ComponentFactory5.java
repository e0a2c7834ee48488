package unnamed;

/**
 * Provider for DisablePhonishRequest. Each get() builds a new instance from the four dependencies.
 */
public final class ComponentFactory5 implements Provider2 {

    public final Provider2<CoroutineDispatchers> dispatchersProvider;

    public final Provider2<ResponseValidatingExecutor> executorProvider;

    public final Provider2<BackendReporter> reporterProvider;

    public final Provider2<DisablePhonishRequest.RequestFactory> requestFactoryProvider;

    public ComponentFactory5(Provider2<CoroutineDispatchers> provider2, Provider2<ResponseValidatingExecutor> provider22, Provider2<BackendReporter> provider23, Provider2<DisablePhonishRequest.RequestFactory> provider24) {
        this.dispatchersProvider = provider2;
        this.executorProvider = provider22;
        this.reporterProvider = provider23;
        this.requestFactoryProvider = provider24;
    }

    @Override
    public final Object get() {
        Provider2<CoroutineDispatchers> provider2 = this.dispatchersProvider;
        Provider2<ResponseValidatingExecutor> provider22 = this.executorProvider;
        Provider2<BackendReporter> provider23 = this.reporterProvider;
        // The argument order must match the constructor: dispatchers, executor, reporter, request
        // factory.
        return new DisablePhonishRequest(provider2.get(), provider22.get(), provider23.get(), this.requestFactoryProvider.get());
    }
}
