/*
 * Dependency factory that builds a new AuthUrlBuilder on each get call. It pulls one value from
 * every provider and checks each for null. It then fetches the master credentials for
 * Environment.d and passes that same environment to the builder along with the other dependencies.
 * The module is used only for its null check.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;

public final class ClientConfigProvider implements dagger.internal.Factory {
    public final Provider<ApplicationDetailsProvider> applicationDetailsProvider;
    public final Provider<AnalyticsHelper> analyticsHelper;
    public final Provider<EnvironmentUrls> baseUrlDispatcher;
    public final Provider<BindUiLanguage> languageProvider;
    public final Provider<CredentialsProvider> masterCredentialsProvider;
    public final ProcessModuleContext module;
    public final Provider<TldResolver> tldResolver;

    public ClientConfigProvider(ProcessModuleContext module, Provider<BindUiLanguage> languageProvider, Provider<AnalyticsHelper> analyticsHelper, Provider<TldResolver> tldResolver, Provider<EnvironmentUrls> baseUrlDispatcher, Provider<ApplicationDetailsProvider> applicationDetailsProvider, Provider<CredentialsProvider> masterCredentialsProvider) {
        this.module = module;
        this.languageProvider = languageProvider;
        this.analyticsHelper = analyticsHelper;
        this.tldResolver = tldResolver;
        this.baseUrlDispatcher = baseUrlDispatcher;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }

    /**
     * All providers are resolved before any check, so a provider that throws does so before the
     * null checks run. A null value is reported under its constructor parameter name.
     */
    @Override
    public final Object get() {
        BindUiLanguage bindUiLanguage = this.languageProvider.get();
        AnalyticsHelper helper = this.analyticsHelper.get();
        TldResolver resolver = this.tldResolver.get();
        EnvironmentUrls environmentUrls = this.baseUrlDispatcher.get();
        ApplicationDetailsProvider detailsProvider = this.applicationDetailsProvider.get();
        CredentialsProvider credentialsProvider = this.masterCredentialsProvider.get();
        // getClass throws NullPointerException when module is null, which stops creation before
        // the builder is constructed.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(bindUiLanguage, "languageProvider");
        Intrinsics.checkNotNullParameter(helper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(resolver, "tldResolver");
        Intrinsics.checkNotNullParameter(environmentUrls, "baseUrlDispatcher");
        Intrinsics.checkNotNullParameter(detailsProvider, "applicationDetailsProvider");
        Intrinsics.checkNotNullParameter(credentialsProvider, "masterCredentialsProvider");
        // The credentials and the builder are given the same environment value; changing one
        // without the other would pair credentials with a different environment.
        return new AuthUrlBuilder(credentialsProvider.getCredentials(Environment.d), Environment.d, environmentUrls, bindUiLanguage, helper, resolver, detailsProvider);
    }
}
