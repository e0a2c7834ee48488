/*
 * Supplies a new GetMasterTokenByTrackIdRequest.RequestFactory on each get call, built from the
 * current values of three injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class AccountComponentProvider implements Provider {
    public final Provider<RequestCreator> accountProvider;
    public final Provider<CommonBackendQuery> configProvider;
    public final Provider<CredentialsProvider> networkProvider;

    public AccountComponentProvider(Provider<RequestCreator> accountProvider, Provider<CommonBackendQuery> configProvider, Provider<CredentialsProvider> networkProvider) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call, in field order, and the results go to the
        // factory constructor in that order; get keeps nothing between calls.
        RequestCreator account = this.accountProvider.get();
        CommonBackendQuery config = this.configProvider.get();
        CredentialsProvider network = this.networkProvider.get();
        return new GetMasterTokenByTrackIdRequest.RequestFactory(account, config, network);
    }
}
