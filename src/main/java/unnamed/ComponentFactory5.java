/*
 * Dagger factory that builds a DisablePhonishRequest from four injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentFactory5 implements dagger.internal.Factory {

    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public final Provider<ResponseValidatingExecutor> executorProvider;

    public final Provider<BackendReporter> reporterProvider;

    /**
     * Supplies the request factory passed as the fourth constructor argument.
     */
    public final Provider<DisablePhonishRequest.RequestFactory> requestFactoryProvider;

    public ComponentFactory5(Provider<CoroutineDispatchers> provider2, Provider<ResponseValidatingExecutor> provider22, Provider<BackendReporter> provider23, Provider<DisablePhonishRequest.RequestFactory> provider24) {
        this.dispatchersProvider = provider2;
        this.executorProvider = provider22;
        this.reporterProvider = provider23;
        this.requestFactoryProvider = provider24;
    }

    @Override
    public final Object get() {
        Provider<CoroutineDispatchers> provider2 = this.dispatchersProvider;
        Provider<ResponseValidatingExecutor> provider22 = this.executorProvider;
        Provider<BackendReporter> provider23 = this.reporterProvider;
        // Each get asks every provider once, in the order dispatchers, executor, reporter, request
        // factory. It returns a new DisablePhonishRequest each time, since this factory keeps no
        // cached instance.
        return new DisablePhonishRequest(provider2.get(), provider22.get(), provider23.get(), this.requestFactoryProvider.get());
    }
}
