/*
 * A Dagger factory that assembles a new ErrorModels on every get from six providers. Four come
 * from the constructor, while the error state and result transformer providers are fixed holder
 * singletons that callers cannot supply. get resolves the providers in constructor-argument order
 * and passes the results by position. Each provider must therefore yield the type its field
 * declares, or the assignment to a typed local fails at run time.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory5 implements dagger.internal.Factory {
    public final Provider<ErrorModels.ErrorState> configProvider;
    public final Provider<BackendReporter> dispatcherProvider;
    public final Provider<ErrorModels.ClientTokenRequestFactory> listenerProvider;
    public final Provider<ResponseValidatingExecutor> settingsProvider;
    public final Provider<CoroutineDispatchers> sourceProvider;
    public final Provider<ErrorModels.ClientTokenResultTransformer> stateProvider;

    /**
     * requestFactory is typed as ClientTokenRequestFactoryProvider, narrower than the raw
     * Provider of the other parameters.
     */
    public ProviderFactory5(Provider dispatchers, Provider requestExecutor, Provider backendReporter, ClientTokenRequestFactoryProvider requestFactory) {
        // These two providers are chosen here rather than injected, so the constructor takes four
        // arguments for six fields.
        Provider config = ErrorStoreFactory.Holder.INSTANCE;
        Provider state = ProviderFactory8.Holder.INSTANCE;
        this.sourceProvider = dispatchers;
        this.settingsProvider = requestExecutor;
        this.dispatcherProvider = backendReporter;
        this.configProvider = config;
        this.stateProvider = state;
        this.listenerProvider = requestFactory;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        CoroutineDispatchers dispatchers = this.sourceProvider.get();
        ResponseValidatingExecutor requestExecutor = this.settingsProvider.get();
        BackendReporter backendReporter = this.dispatcherProvider.get();
        ErrorModels.ErrorState errorState = this.configProvider.get();
        ErrorModels.ClientTokenResultTransformer clientTokenResultTransformer = this.stateProvider.get();
        ErrorModels.ClientTokenRequestFactory clientTokenRequestFactory = this.listenerProvider.get();
        return new ErrorModels(dispatchers, requestExecutor, backendReporter, errorState, clientTokenResultTransformer, clientTokenRequestFactory);
    }
}
