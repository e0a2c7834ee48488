package unnamed;

/**
 * Each get() pulls all four dependencies again and builds a new request object; nothing is cached
 * here.
 */
public final class ServiceFactoryProvider implements Provider2 {
    public final Provider2<DeviceAuthorizationSubmitRequest.RequestFactory> builderProvider;
    public final Provider2<ResponseValidatingExecutor> executorProvider;
    public final Provider2<BackendReporter> reporterProvider;
    public final Provider2<CoroutineDispatchers> dispatchersProvider;

    public ServiceFactoryProvider(Provider2<CoroutineDispatchers> dispatchersProvider, Provider2<ResponseValidatingExecutor> executorProvider, Provider2<BackendReporter> reporterProvider, Provider2<DeviceAuthorizationSubmitRequest.RequestFactory> builderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutineDispatchers = this.dispatchersProvider.get();
        ResponseValidatingExecutor responseValidatingExecutor = this.executorProvider.get();
        BackendReporter backendReporter = this.reporterProvider.get();
        DeviceAuthorizationSubmitRequest.RequestFactory requestFactory = this.builderProvider.get();
        // Constructor parameters follow the order dispatchers, executor, reporter, factory, unlike
        // the field order above.
        return new DeviceAuthorizationSubmitRequest(coroutineDispatchers, responseValidatingExecutor, backendReporter, requestFactory);
    }
}
