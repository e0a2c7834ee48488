/*
 * A Dagger factory that builds a new GetBadgesSpecificationRequest on each get. Dispatchers,
 * executor, reporter and request factory come from the constructor; the response transformer
 * provider is always the SessionStateFactory2 holder singleton. Because the parameters are raw
 * Providers, a wrong element type only surfaces as a ClassCastException when get assigns it to a
 * typed local.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionFactory implements dagger.internal.Factory {
    public final Provider<BackendReporter> dispatcherProvider;
    public final Provider<GetBadgesSpecificationRequest.RequestFactory> listenerProvider;
    public final Provider<ResponseValidatingExecutor> settingsProvider;
    public final Provider<CoroutineDispatchers> sourceProvider;
    public final Provider<GetBadgesSpecificationRequest.ResponseTransformer> stateProvider;

    public SessionFactory(Provider dispatchers, Provider requestExecutor, Provider backendReporter, Provider requestFactory) {
        Provider state = SessionStateFactory2.Holder.INSTANCE;
        this.sourceProvider = dispatchers;
        this.settingsProvider = requestExecutor;
        this.dispatcherProvider = backendReporter;
        this.stateProvider = state;
        this.listenerProvider = requestFactory;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        CoroutineDispatchers dispatchers = this.sourceProvider.get();
        ResponseValidatingExecutor requestExecutor = this.settingsProvider.get();
        BackendReporter backendReporter = this.dispatcherProvider.get();
        GetBadgesSpecificationRequest.ResponseTransformer responseTransformer = this.stateProvider.get();
        GetBadgesSpecificationRequest.RequestFactory requestFactory = this.listenerProvider.get();
        // Arguments follow the constructor order of GetBadgesSpecificationRequest, with the fixed
        // transformer fourth.
        return new GetBadgesSpecificationRequest(dispatchers, requestExecutor, backendReporter, responseTransformer, requestFactory);
    }
}
