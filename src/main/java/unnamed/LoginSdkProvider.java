/*
 * Dagger factory that builds an AuthUrlBuilder. get takes one value from each of six providers,
 * null-checks them, and fetches credentials for the fixed environment Environment.g, which is also
 * passed to the builder.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.Environment;

public final class LoginSdkProvider implements dagger.internal.Factory {
    /**
     * Module instance, which get only checks for null.
     */
    public final ProcessModuleContext module;
    public final Provider<BindUiLanguage> languageProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<TldResolver> tldResolverProvider;
    public final Provider<EnvironmentUrls> baseUrlDispatcherProvider;
    public final Provider<ApplicationDetailsProvider> applicationDetailsProvider;
    public final Provider<CredentialsProvider> masterCredentialsProvider;

    public LoginSdkProvider(ProcessModuleContext processModuleContext, Provider<BindUiLanguage> languageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
                            Provider<TldResolver> tldResolverProvider, Provider<EnvironmentUrls> baseUrlDispatcherProvider, Provider<ApplicationDetailsProvider> applicationDetailsProvider,
                            Provider<CredentialsProvider> masterCredentialsProvider) {
        this.module = processModuleContext;
        this.languageProvider = languageProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.tldResolverProvider = tldResolverProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }

    @Override
    public final Object get() {
        // Each get queries all six providers again, in field order, before any null check runs, so
        // a failing provider stops get before the checks.
        BindUiLanguage bindUiLanguage = this.languageProvider.get();
        AnalyticsHelper analyticsHelper = this.analyticsHelperProvider.get();
        TldResolver tldResolver = this.tldResolverProvider.get();
        EnvironmentUrls environmentUrls = this.baseUrlDispatcherProvider.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.applicationDetailsProvider.get();
        CredentialsProvider credentialsProvider = this.masterCredentialsProvider.get();
        ProcessModuleContext processModuleContext = this.module;
        // getClass only null-checks the module; none of its methods are called.
        processModuleContext.getClass();
        Checks.checkNotNullParameter(bindUiLanguage, "languageProvider");
        Checks.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Checks.checkNotNullParameter(tldResolver, "tldResolver");
        Checks.checkNotNullParameter(environmentUrls, "baseUrlDispatcher");
        Checks.checkNotNullParameter(applicationDetailsProvider, "applicationDetailsProvider");
        Checks.checkNotNullParameter(credentialsProvider, "masterCredentialsProvider");
        // Credentials and environment both come from Environment.g, so the builder is always made
        // for that one environment.
        return new AuthUrlBuilder(credentialsProvider.getCredentials(Environment.g), Environment.g, environmentUrls, bindUiLanguage, analyticsHelper,
                tldResolver, applicationDetailsProvider);
    }
}
