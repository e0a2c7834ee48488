/*
 * Dagger factory that, on each get call, pulls one RequestCreator and one CommonBackendQuery from
 * its providers and wraps them in a new CompleteStatusRequest.Factory, so nothing is cached
 * between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigBundleProvider implements dagger.internal.Factory {

    public final Provider<RequestCreator> accountProvider;
    public final Provider<CommonBackendQuery> settingsProvider;

    public ConfigBundleProvider(Provider<RequestCreator> provider2, Provider<CommonBackendQuery> provider3) {
        this.accountProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public final Object get() {
        RequestCreator requestCreator = this.accountProvider.get();
        CommonBackendQuery query = this.settingsProvider.get();
        return new CompleteStatusRequest.Factory(requestCreator, query);
    }
}
