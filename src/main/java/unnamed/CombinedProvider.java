/*
 * Dagger factory that builds a new DisablePhonishRequest.RequestFactory on every get call, taking
 * a RequestCreator and then a CommonBackendQuery from its two providers.
 */
package unnamed;

import javax.inject.Provider;

public final class CombinedProvider implements dagger.internal.Factory {

    public final Provider<RequestCreator> firstProvider;
    public final Provider<CommonBackendQuery> secondProvider;

    public CombinedProvider(Provider<RequestCreator> provider,
                            Provider<CommonBackendQuery> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get()
    {
        // Each call asks both providers again, so instances are shared only if the providers cache
        // them.
        RequestCreator requestCreator = firstProvider.get();
        CommonBackendQuery commonBackendQuery = secondProvider.get();

        return new DisablePhonishRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
