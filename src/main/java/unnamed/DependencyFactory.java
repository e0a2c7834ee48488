package unnamed;

/**
 * Provider that builds a new LoginController on every get() call from the nine providers it was
 * given.
 */
public final class DependencyFactory implements Provider2 {
    public final Provider2<ClientChooser> clientChooserProvider;

    public final Provider2<AccountsSaver> accountsSaverProvider;

    public final Provider2<AccountProperties> accountPropertiesProvider;

    public final Provider2<DatabaseHelper> databaseHelperProvider;

    public final Provider2<AnalyticsReporter2> analyticsReporterProvider;

    public final Provider2<BackendParser> backendParserProvider;

    public final Provider2<PerformAuthorizeByPassword> authorizeByPasswordProvider;

    public final Provider2<AccountFromTokenUseCase> accountFromTokenProvider;

    public final Provider2<SuggestedLanguageInteractor> suggestedLanguageProvider;

    /**
     * Providers are stored unchanged; none is called until get().
     */
    public DependencyFactory(Provider2<ClientChooser> provider, Provider2<AccountsSaver> provider2, Provider2<AccountProperties> provider3, Provider2<DatabaseHelper> provider4, Provider2<AnalyticsReporter2> provider5, Provider2<BackendParser> provider6, Provider2<PerformAuthorizeByPassword> provider7, Provider2<AccountFromTokenUseCase> provider8, Provider2<SuggestedLanguageInteractor> provider9) {
        this.clientChooserProvider = provider;
        this.accountsSaverProvider = provider2;
        this.accountPropertiesProvider = provider3;
        this.databaseHelperProvider = provider4;
        this.analyticsReporterProvider = provider5;
        this.backendParserProvider = provider6;
        this.authorizeByPasswordProvider = provider7;
        this.accountFromTokenProvider = provider8;
        this.suggestedLanguageProvider = provider9;
    }

    /**
     * Each dependency is fetched once per call, in LoginController constructor argument order.
     * Whether instances are shared between calls depends on the providers.
     */
    @Override
    public final Object get() {
        ClientChooser clientChooser = clientChooserProvider.get();
        AccountsSaver accountsSaver = accountsSaverProvider.get();
        AccountProperties accountProperties = accountPropertiesProvider.get();
        DatabaseHelper databaseHelper = databaseHelperProvider.get();
        AnalyticsReporter2 analyticsReporter2 = analyticsReporterProvider.get();
        BackendParser backendParser = backendParserProvider.get();
        PerformAuthorizeByPassword authorizeByPassword = this.authorizeByPasswordProvider.get();
        AccountFromTokenUseCase accountFromTokenUseCase = accountFromTokenProvider.get();
        SuggestedLanguageInteractor suggestedLanguageInteractor = suggestedLanguageProvider.get();
        LoginController loginController = new LoginController(clientChooser, accountsSaver, accountProperties, databaseHelper, analyticsReporter2, backendParser, authorizeByPassword, accountFromTokenUseCase, suggestedLanguageInteractor);
        return loginController;
    }
}
