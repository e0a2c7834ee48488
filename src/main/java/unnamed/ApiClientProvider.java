package unnamed;

import com.yandex.passport.internal.Environment;

/**
 * Each get builds a new AuthUrlBuilder and pulls every dependency again from its provider.
 */
public final class ApiClientProvider implements jb6 {
    public final ProcessModuleContext module;

    public final jb6<BindUiLanguage> languageProvider;
    public final jb6<AnalyticsHelper> analyticsHelperProvider;
    public final jb6<TldResolver> tldResolverProvider;
    public final jb6<EnvironmentUrls> baseUrlDispatcherProvider;
    public final jb6<ApplicationDetailsProvider> applicationDetailsProvider;
    public final jb6<CredentialsProvider> masterCredentialsProvider;

    public ApiClientProvider(
            ProcessModuleContext module,
            jb6<BindUiLanguage> languageProvider,
            jb6<AnalyticsHelper> analyticsHelperProvider,
            jb6<TldResolver> tldResolverProvider,
            jb6<EnvironmentUrls> baseUrlDispatcherProvider,
            jb6<ApplicationDetailsProvider> applicationDetailsProvider,
            jb6<CredentialsProvider> masterCredentialsProvider) {
        this.module = module;
        this.languageProvider = languageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.tldResolverProvider = tldResolverProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }

    @Override
    public final Object get() {
        BindUiLanguage languageProvider = this.languageProvider.get();
        AnalyticsHelper analyticsHelper = this.analyticsHelperProvider.get();
        TldResolver tldResolver = this.tldResolverProvider.get();
        EnvironmentUrls baseUrlDispatcher = this.baseUrlDispatcherProvider.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.applicationDetailsProvider.get();
        CredentialsProvider masterCredentialsProvider = this.masterCredentialsProvider.get();

        // The environment is always Environment.c. The same value selects the master credentials
        // and is passed to the builder, so the two always match.
        Environment environment = Environment.c;
        // The argument order here differs from the field order. Keep it in line with the
        // AuthUrlBuilder constructor.
        return new AuthUrlBuilder(
                masterCredentialsProvider.forEnvironment(environment),
                environment,
                baseUrlDispatcher,
                languageProvider,
                analyticsHelper,
                tldResolver,
                applicationDetailsProvider
        );
    }
}
