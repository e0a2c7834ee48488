/*
 * Dagger factory that builds a new PhoneConfirmationRequest.RequestFactory on each get call. It
 * takes a RequestCreator and then a CommonBackendQuery from its two providers.
 */
package unnamed;

import javax.inject.Provider;

public final class PairProvider3 implements dagger.internal.Factory {

    public final Provider<RequestCreator> firstProvider;
    public final Provider<CommonBackendQuery> secondProvider;

    public PairProvider3(Provider<RequestCreator> firstProvider, Provider<CommonBackendQuery> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        RequestCreator requestFactory = firstProvider.get();
        CommonBackendQuery commonBackendQuery = secondProvider.get();
        return new PhoneConfirmationRequest.RequestFactory(requestFactory, commonBackendQuery);
    }
}
