/*
 * Dagger factory that, on every get call, pulls one instance from each of its twelve providers and
 * passes them to a new AppComponent3. Nothing is cached: each get builds a fresh AppComponent3,
 * and each provider is asked once per call, in the order of the constructor's parameters. The
 * constructor stores the providers and never replaces them, so the same sources serve every call.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        // The provider calls run in this fixed sequence before construction; if any of them
        // throws, the build stops and no AppComponent3 is created.
        AccountBadgeLoader accountBadgeLoader = this.accountBadgeLoaderProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        PreferencesStore preferencesStore = this.preferencesStoreProvider.get();
        BadgesStreamFactory badgesStreamFactory = this.badgesStreamFactoryProvider.get();
        DatabaseHolder databaseHolder = this.databaseHolderProvider.get();
        StartSlothMiddleware startSlothMiddleware = this.startSlothMiddlewareProvider.get();
        ThemeProvider themeProvider = this.themeProviderProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        LogWriter logWriter = this.logWriterProvider.get();
        SetCurrentAccountProducer setCurrentAccountProducer = this.setCurrentAccountProducerProvider.get();
        DeleteAccountPipeline deleteAccountPipeline = this.deleteAccountPipelineProvider.get();
        ImageLoader imageLoader = this.imageLoaderProvider.get();

        // Arguments are passed by position and must stay in the order that AppComponent3's
        // constructor declares.
        return new AppComponent3(accountBadgeLoader, userRepository, preferencesStore, badgesStreamFactory,
                databaseHolder, startSlothMiddleware, themeProvider, analyticsTracker, logWriter,
                setCurrentAccountProducer, deleteAccountPipeline, imageLoader);
    }

    /**
     * Takes the providers themselves rather than their values, so nothing is resolved until get
     * runs, and each call may receive different instances if a provider returns new ones.
     */
    public CompositeProvider(Provider<AccountBadgeLoader> accountBadgeLoaderProvider, Provider<UserRepository> userRepositoryProvider,
                             Provider<PreferencesStore> preferencesStoreProvider, Provider<BadgesStreamFactory> badgesStreamFactoryProvider,
                             Provider<DatabaseHolder> databaseHolderProvider, Provider<StartSlothMiddleware> startSlothMiddlewareProvider,
                             Provider<ThemeProvider> themeProviderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
                             Provider<LogWriter> logWriterProvider, Provider<SetCurrentAccountProducer> setCurrentAccountProducerProvider,
                             Provider<DeleteAccountPipeline> deleteAccountPipelineProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.accountBadgeLoaderProvider = accountBadgeLoaderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.badgesStreamFactoryProvider = badgesStreamFactoryProvider;
        this.databaseHolderProvider = databaseHolderProvider;
        this.startSlothMiddlewareProvider = startSlothMiddlewareProvider;
        this.themeProviderProvider = themeProviderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.logWriterProvider = logWriterProvider;
        this.setCurrentAccountProducerProvider = setCurrentAccountProducerProvider;
        this.deleteAccountPipelineProvider = deleteAccountPipelineProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * One field per dependency; each is read only in get.
     */
    public final Provider<AccountBadgeLoader> accountBadgeLoaderProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<PreferencesStore> preferencesStoreProvider;

    public final Provider<BadgesStreamFactory> badgesStreamFactoryProvider;

    public final Provider<DatabaseHolder> databaseHolderProvider;

    public final Provider<StartSlothMiddleware> startSlothMiddlewareProvider;

    public final Provider<ThemeProvider> themeProviderProvider;

    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<LogWriter> logWriterProvider;

    public final Provider<SetCurrentAccountProducer> setCurrentAccountProducerProvider;

    public final Provider<DeleteAccountPipeline> deleteAccountPipelineProvider;

    public final Provider<ImageLoader> imageLoaderProvider;
}
