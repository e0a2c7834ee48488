/*
 * Dagger factory that builds a new AuthorizeByXTokenRequest.RequestFactory on each get, from a
 * RequestCreator and a CommonBackendQuery.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProviderFactory implements dagger.internal.Factory {
    public final Provider<RequestCreator> primaryProvider;
    public final Provider<CommonBackendQuery> secondaryProvider;

    public ScopedProviderFactory(Provider<RequestCreator> requestFactory, Provider<CommonBackendQuery> serializer) {
        this.primaryProvider = requestFactory;
        this.secondaryProvider = serializer;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, the primary one first.
        RequestCreator primary = this.primaryProvider.get();
        CommonBackendQuery secondary = this.secondaryProvider.get();
        return new AuthorizeByXTokenRequest.RequestFactory(primary, secondary);
    }
}
