/*
 * Injection provider that builds a new SocialRegistrationStartRequest.RequestFactory on each get,
 * asking both injected providers for the request creator and backend query at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class ParamsProvider implements Provider {
    public final Provider<RequestCreator> requestCreatorProvider;
    public final Provider<CommonBackendQuery> backendQueryProvider;

    public ParamsProvider(Provider<RequestCreator> provider, Provider<CommonBackendQuery> provider2) {
        this.requestCreatorProvider = provider;
        this.backendQueryProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SocialRegistrationStartRequest.RequestFactory(this.requestCreatorProvider.get(), this.backendQueryProvider.get());
    }
}
