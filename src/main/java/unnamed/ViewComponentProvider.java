package unnamed;

/**
 * Builds a new AuthorizationUseCase on every get(); nothing is cached here.
 */
public final class ViewComponentProvider implements Provider2 {
    public final Provider2<CoroutineDispatchers> contextProvider;
    public final Provider2<AuthRequestPerformer> expressionProvider;
    public final Provider2<EnvironmentUrls> performanceProvider;
    public final Provider2<GetClientTokenUseCase> settingsProvider;
    public final Provider2<MasterAccountSearcher> variablesProvider;
    public final Provider2<ApplicationDetailsProvider> windowProvider;

    public ViewComponentProvider(Provider2<CoroutineDispatchers> contextProvider, Provider2<AuthRequestPerformer> expressionProvider, Provider2<EnvironmentUrls> performanceProvider, Provider2<MasterAccountSearcher> variablesProvider, Provider2<GetClientTokenUseCase> settingsProvider, Provider2<ApplicationDetailsProvider> windowProvider) {
        this.contextProvider = contextProvider;
        this.expressionProvider = expressionProvider;
        this.performanceProvider = performanceProvider;
        this.variablesProvider = variablesProvider;
        this.settingsProvider = settingsProvider;
        this.windowProvider = windowProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched from its provider at call time, so the use case gets whatever
        // each provider returns then.
        return new AuthorizationUseCase(this.contextProvider.get(), this.expressionProvider.get(), this.performanceProvider.get(), this.variablesProvider.get(), this.settingsProvider.get(), this.windowProvider.get());
    }
}
