package unnamed;

public final class ConfigBundleProvider implements Provider2 {

    public final Provider2<RequestCreator> accountProvider;
    public final Provider2<CommonBackendQuery> settingsProvider;

    public ConfigBundleProvider(Provider2<RequestCreator> provider2, Provider2<CommonBackendQuery> provider3) {
        this.accountProvider = provider2;
        this.settingsProvider = provider3;
    }

    /**
     * Each call pulls both dependencies from their providers and builds a new factory; nothing is
     * cached between calls.
     */
    @Override
    public final Object get() {
        RequestCreator requestCreator = this.accountProvider.get();
        CommonBackendQuery query = this.settingsProvider.get();
        return new CompleteStatusRequest.Factory(requestCreator, query);
    }
}
