/*
 * A Dagger factory that builds a new DeviceAuthorizationSubmitRequest on each get call. It pulls
 * the dispatchers, a response-validating executor, a backend reporter and a request factory from
 * their providers and passes them to the constructor in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactoryProvider implements dagger.internal.Factory {
    public final Provider<DeviceAuthorizationSubmitRequest.RequestFactory> builderProvider;
    public final Provider<ResponseValidatingExecutor> executorProvider;
    public final Provider<BackendReporter> reporterProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Constructor parameters come in dispatchers, executor, reporter, builder order, which differs
     * from the field declaration order.
     */
    public ServiceFactoryProvider(Provider<CoroutineDispatchers> dispatchersProvider, Provider<ResponseValidatingExecutor> executorProvider, Provider<BackendReporter> reporterProvider, Provider<DeviceAuthorizationSubmitRequest.RequestFactory> builderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // Each get asks every provider again, so whether an instance is shared depends on how each
        // provider is scoped.
        CoroutineDispatchers coroutineDispatchers = this.dispatchersProvider.get();
        ResponseValidatingExecutor responseValidatingExecutor = this.executorProvider.get();
        BackendReporter backendReporter = this.reporterProvider.get();
        DeviceAuthorizationSubmitRequest.RequestFactory requestFactory = this.builderProvider.get();
        return new DeviceAuthorizationSubmitRequest(coroutineDispatchers, responseValidatingExecutor, backendReporter, requestFactory);
    }
}
