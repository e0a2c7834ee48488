/*
 * Dagger factory that, on each get call, pulls a value from each of its two providers and builds a
 * new BackendRequests.RequestFactory from them; no instance is cached here.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPairFactory implements dagger.internal.Factory {
    public final Provider<RequestCreator> firstProvider;
    public final Provider<CommonBackendQuery> secondProvider;

    public ProviderPairFactory(Provider provider2, Provider provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override
    public final Object get() {
        return new BackendRequests.RequestFactory(this.firstProvider.get(), this.secondProvider.get());
    }
}
