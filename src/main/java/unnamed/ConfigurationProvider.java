package unnamed;

public final class ConfigurationProvider implements Provider2 {
    public final Provider2<CoroutineDispatchers> contextProvider;
    public final Provider2<BackendReporter> configProvider;
    public final Provider2<GetCodeByCookieRequest.ResultTransformer> scopeProvider;
    public final Provider2<ResponseValidatingExecutor> settingsProvider;
    public final Provider2<GetCodeByCookieRequest.RequestFactory> viewProvider;

    /**
     * Only four providers are injected. The result transformer always comes from ProviderFactory's
     * shared instance.
     */
    public ConfigurationProvider(Provider2 contextProvider, Provider2 settingsProvider, Provider2 configProvider, Provider2 viewProvider) {
        ProviderFactory factory = ProviderFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.scopeProvider = factory;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        // Creates a new request object per call, with dependencies fetched at that moment.
        return new GetCodeByCookieRequest(this.contextProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.scopeProvider.get(), this.viewProvider.get());
    }
}
