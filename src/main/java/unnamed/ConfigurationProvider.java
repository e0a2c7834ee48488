/*
 * Dependency-injection factory that builds a fresh GetCodeByCookieRequest on every get. It pulls
 * one value from each stored provider, and nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigurationProvider implements dagger.internal.Factory {
    public final Provider<CoroutineDispatchers> contextProvider;
    public final Provider<BackendReporter> configProvider;
    public final Provider<GetCodeByCookieRequest.ResultTransformer> scopeProvider;
    public final Provider<ResponseValidatingExecutor> settingsProvider;
    public final Provider<GetCodeByCookieRequest.RequestFactory> viewProvider;

    /**
     * Only four providers are injected. The result transformer always comes from
     * ResultTransformerFactory's shared instance.
     */
    public ConfigurationProvider(Provider contextProvider, Provider settingsProvider, Provider configProvider, Provider viewProvider) {
        ResultTransformerFactory factory = ResultTransformerFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.scopeProvider = factory;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        // The transformer value is passed fourth, between the config and view values. Each call
        // invokes every provider once, so a provider that creates new objects gives each request
        // its own dependencies.
        return new GetCodeByCookieRequest(this.contextProvider.get(), this.settingsProvider.get(), this.configProvider.get(), this.scopeProvider.get(), this.viewProvider.get());
    }
}
