/*
 * Dagger factory that builds a LoginController from nine injected providers. Each get() call asks
 * every provider for a value in field order and passes the values, in the same order, to a new
 * LoginController. A fresh controller is therefore returned on every call. Whether the
 * dependencies are shared between controllers depends on how each provider is scoped.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyFactory implements dagger.internal.Factory {
    public final Provider<ClientChooser> clientChooserProvider;

    public final Provider<AccountsSaver> accountsSaverProvider;

    public final Provider<AccountProperties> accountPropertiesProvider;

    public final Provider<DatabaseHelper> databaseHelperProvider;

    public final Provider<AnalyticsReporter2> analyticsReporterProvider;

    public final Provider<BackendParser> backendParserProvider;

    public final Provider<PerformAuthorizeByPassword> authorizeByPasswordProvider;

    public final Provider<AccountFromTokenUseCase> accountFromTokenProvider;

    public final Provider<SuggestedLanguageInteractor> suggestedLanguageProvider;

    /**
     * Callers must pass the providers in this positional order; each is only stored here and is
     * first used in get().
     */
    public DependencyFactory(Provider<ClientChooser> provider, Provider<AccountsSaver> provider2, Provider<AccountProperties> provider3, Provider<DatabaseHelper> provider4, Provider<AnalyticsReporter2> provider5, Provider<BackendParser> provider6, Provider<PerformAuthorizeByPassword> provider7, Provider<AccountFromTokenUseCase> provider8, Provider<SuggestedLanguageInteractor> provider9) {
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
     * Providers are resolved at each get() rather than at construction, so a failing provider
     * throws from this call.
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
        // The argument order mirrors the field order one to one and must match the LoginController
        // constructor.
        LoginController loginController = new LoginController(clientChooser, accountsSaver, accountProperties, databaseHelper, analyticsReporter2, backendParser, authorizeByPassword, accountFromTokenUseCase, suggestedLanguageInteractor);
        return loginController;
    }
}
