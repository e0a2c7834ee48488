/*
 * Dependency-injection provider that builds an AuthUrlBuilder from six injected providers. The
 * credentials are picked for one fixed environment. Every get() call resolves all six providers
 * again and returns a new builder instance, so nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.Environment;

public final class ApiClientProvider implements Provider {
    public final ProcessModuleContext module;

    public final Provider<BindUiLanguage> languageProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<TldResolver> tldResolverProvider;
    public final Provider<EnvironmentUrls> baseUrlDispatcherProvider;
    public final Provider<ApplicationDetailsProvider> applicationDetailsProvider;
    public final Provider<CredentialsProvider> masterCredentialsProvider;

    public ApiClientProvider(
            ProcessModuleContext module,
            Provider<BindUiLanguage> languageProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<TldResolver> tldResolverProvider,
            Provider<EnvironmentUrls> baseUrlDispatcherProvider,
            Provider<ApplicationDetailsProvider> applicationDetailsProvider,
            Provider<CredentialsProvider> masterCredentialsProvider) {
        this.module = module;
        this.languageProvider = languageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.tldResolverProvider = tldResolverProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }

    /**
     * The dependencies are fetched in a fixed order before construction. Whether each provider
     * returns a shared or a fresh instance is decided by that provider, not here.
     */
    @Override
    public final Object get() {
        BindUiLanguage languageProvider = this.languageProvider.get();
        AnalyticsHelper analyticsHelper = this.analyticsHelperProvider.get();
        TldResolver tldResolver = this.tldResolverProvider.get();
        EnvironmentUrls baseUrlDispatcher = this.baseUrlDispatcherProvider.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.applicationDetailsProvider.get();
        CredentialsProvider masterCredentialsProvider = this.masterCredentialsProvider.get();

        // The environment is always Environment.c, not injected. The same value selects the
        // credentials and is also passed to the builder, so the two stay consistent.
        Environment environment = Environment.c;
        // The argument order differs from the field order: credentials and environment come first,
        // then URLs, language, analytics, TLD resolver and application details.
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
