/*
 * Provider that builds a new ComponentHolder.ComponentOptions on each get, from a RequestCreator
 * and a CommonBackendQuery taken from the two injected providers in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class BindingProvider implements Provider {

    public final Provider<RequestCreator> requestCreatorProvider;
    public final Provider<CommonBackendQuery> backendQueryProvider;

    public BindingProvider(Provider<RequestCreator> requestCreatorProvider, Provider<CommonBackendQuery> backendQueryProvider) {
        this.requestCreatorProvider = requestCreatorProvider;
        this.backendQueryProvider = backendQueryProvider;
    }

    @Override
    public final Object get() {
        RequestCreator requestCreator = requestCreatorProvider.get();

        CommonBackendQuery commQuery = backendQueryProvider.get();
        return new ComponentHolder.ComponentOptions(requestCreator, commQuery);
    }
}
