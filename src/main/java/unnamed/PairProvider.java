/*
 * Dagger factory that, on each get, pulls a RequestCreator and a CommonBackendQuery from its two
 * providers and builds a new SendAuthToTrackRequest2.RequestFactory from them. Nothing is cached,
 * so every get returns a new factory.
 */
package unnamed;

import javax.inject.Provider;

public final class PairProvider implements dagger.internal.Factory {

    public final Provider<RequestCreator> profileProvider;
    public final Provider<CommonBackendQuery> configProvider;

    public PairProvider(Provider<RequestCreator> profileProvider,
                        Provider<CommonBackendQuery> configProvider) {
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final RequestCreator requestCreator = this.profileProvider.get();
        final CommonBackendQuery backendQuery = this.configProvider.get();
        return (new SendAuthToTrackRequest2.RequestFactory(requestCreator, backendQuery));
    }
}
