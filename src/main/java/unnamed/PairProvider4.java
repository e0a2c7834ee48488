/*
 * Dagger factory that builds a new SmsCodeVerificationUseCase.RequestFactory from a RequestCreator
 * and a CommonBackendQuery.
 */
package unnamed;

import javax.inject.Provider;

public final class PairProvider4 implements dagger.internal.Factory {
    public final Provider<RequestCreator> firstProvider;
    public final Provider<CommonBackendQuery> secondProvider;

    public PairProvider4(Provider<RequestCreator> provider2, Provider<CommonBackendQuery> secondProvider) {
        this.firstProvider = provider2;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Each get asks both providers afresh, first then second, and never caches the resulting
        // factory.
        RequestCreator requestCreator = this.firstProvider.get();
        CommonBackendQuery commonBackendQuery = this.secondProvider.get();
        return new SmsCodeVerificationUseCase.RequestFactory(requestCreator, commonBackendQuery);
    }
}
