/*
 * Dagger factory that builds a new BackendRequests.RequestFactory on each get(), pulling one
 * RequestCreator and one CommonBackendQuery from its two providers at that moment rather than at
 * construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ContextPairProvider implements dagger.internal.Factory {
    public final Provider<RequestCreator> firstProvider;
    public final Provider<CommonBackendQuery> secondProvider;

    public ContextPairProvider(Provider<RequestCreator> provider2, Provider<CommonBackendQuery> provider22) {
        this.firstProvider = provider2;
        this.secondProvider = provider22;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new BackendRequests.RequestFactory(this.firstProvider.get(), this.secondProvider.get());
    }
}
