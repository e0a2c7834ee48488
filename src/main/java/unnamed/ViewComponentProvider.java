/*
 * Dependency-injection factory that creates a new AuthorizationUseCase on every get by drawing one
 * instance from each of six stored providers. Nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewComponentProvider implements dagger.internal.Factory {
    public final Provider<CoroutineDispatchers> contextProvider;
    public final Provider<AuthRequestPerformer> expressionProvider;
    public final Provider<EnvironmentUrls> performanceProvider;
    public final Provider<GetClientTokenUseCase> settingsProvider;
    public final Provider<MasterAccountSearcher> variablesProvider;
    public final Provider<ApplicationDetailsProvider> windowProvider;

    /**
     * Takes the searcher provider before the client-token provider, unlike the field declaration
     * order; get passes them in this same constructor order.
     */
    public ViewComponentProvider(Provider<CoroutineDispatchers> contextProvider, Provider<AuthRequestPerformer> expressionProvider, Provider<EnvironmentUrls> performanceProvider, Provider<MasterAccountSearcher> variablesProvider, Provider<GetClientTokenUseCase> settingsProvider, Provider<ApplicationDetailsProvider> windowProvider) {
        this.contextProvider = contextProvider;
        this.expressionProvider = expressionProvider;
        this.performanceProvider = performanceProvider;
        this.variablesProvider = variablesProvider;
        this.settingsProvider = settingsProvider;
        this.windowProvider = windowProvider;
    }

    @Override
    public final Object get() {
        // Each call invokes every provider once, so the providers themselves decide whether the
        // dependencies are shared or fresh.
        return new AuthorizationUseCase(this.contextProvider.get(), this.expressionProvider.get(), this.performanceProvider.get(), this.variablesProvider.get(), this.settingsProvider.get(), this.windowProvider.get());
    }
}
