/*
 * Dagger factory that assembles an SdkDependencies object from sixteen injected providers plus one
 * fixed dispatcher provider. Each get call asks every provider for a value in a fixed order and
 * passes the results by position to the SdkDependencies constructor. Go by each field's generic
 * type rather than by its name: for example, clientProvider supplies the PreferenceStorage and
 * paymentProvider supplies the authorization helper.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProviderFactory implements dagger.internal.Factory {
    public final Provider<PreferenceStorage> clientProvider;
    public final Provider<AccountsRetriever> httpProvider;
    public final Provider<AccountsUpdater> storageProvider;
    public final Provider<ClientChooser> networkProvider;
    public final Provider<LoginController> databaseProvider;
    public final Provider<EventReporter2> sessionProvider;
    public final Provider<ClientTokenDroppingInteractor> cacheProvider;
    public final Provider<PushNotifier> pushProvider;
    public final Provider<PushSubscriptionScheduler> authProvider;
    public final Provider<LinkageCandidateFinder> settingsProvider;
    public final Provider<LinkagePerformer> analyticsProvider;
    public final Provider<DebugInfoUtil> deviceProvider;
    public final Provider<PersonProfileHelper> resourceProvider;
    public final Provider<LinkageRefresher> userProvider;
    public final Provider<AuthorizationInTrackHelperContract> paymentProvider;
    public final Provider<ExperimentsOverridesStorage> configProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * The providers arrive as raw types and are stored in typed fields without checks. A provider
     * that yields the wrong type is only caught in get, as a ClassCastException when its value is
     * assigned to the typed local.
     */
    public ServiceProviderFactory(Provider clientProvider,
                  Provider httpProvider,
                  Provider storageProvider,
                  Provider networkProvider,
                  Provider databaseProvider,
                  Provider sessionProvider,
                  Provider cacheProvider,
                  Provider pushProvider,
                  Provider authProvider,
                  Provider settingsProvider,
                  Provider analyticsProvider,
                  Provider deviceProvider,
                  Provider resourceProvider,
                  Provider userProvider,
                  Provider paymentProvider,
                  Provider configProvider) {
        this.clientProvider = clientProvider;
        this.httpProvider = httpProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.databaseProvider = databaseProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.pushProvider = pushProvider;
        this.authProvider = authProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.deviceProvider = deviceProvider;
        this.resourceProvider = resourceProvider;
        this.userProvider = userProvider;
        this.paymentProvider = paymentProvider;
        this.configProvider = configProvider;
        // The dispatcher provider is not injected. Every factory instance uses the
        // BundleProvider.Holder singleton.
        this.dispatcherProvider = BundleProvider.Holder.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object get() {

        // Providers are called in field order. If one throws, the build stops and the providers
        // after it are never called.
        PreferenceStorage preferenceStorage = this.clientProvider.get();
        AccountsRetriever accountsRetriever = this.httpProvider.get();
        AccountsUpdater accountsUpdater = this.storageProvider.get();
        ClientChooser clientChooser = this.networkProvider.get();
        LoginController loginController = this.databaseProvider.get();
        EventReporter2 eventReporter = this.sessionProvider.get();
        ClientTokenDroppingInteractor tokenDroppingInteractor = this.cacheProvider.get();
        PushNotifier pushNotifier = this.pushProvider.get();
        PushSubscriptionScheduler pushSubscriptionScheduler = this.authProvider.get();
        LinkageCandidateFinder linkageCandidateFinder = this.settingsProvider.get();
        LinkagePerformer linkagePerformer = this.analyticsProvider.get();
        DebugInfoUtil debugInfoUtil = this.deviceProvider.get();
        PersonProfileHelper personProfileHelper = this.resourceProvider.get();
        LinkageRefresher linkageRefresher = this.userProvider.get();
        AuthorizationInTrackHelperContract authorizationHelper = this.paymentProvider.get();
        ExperimentsOverridesStorage experimentsOverridesStorage = this.configProvider.get();
        DispatcherProvider dispatcherProvider = this.dispatcherProvider.get();

        // Arguments are positional and must follow the parameter order of the SdkDependencies
        // constructor. Adding a dependency means adding a constructor parameter, a field, a local
        // and an argument in matching positions.
        return new SdkDependencies(preferenceStorage, accountsRetriever,
                accountsUpdater, clientChooser, loginController, eventReporter, tokenDroppingInteractor, pushNotifier,
                pushSubscriptionScheduler, linkageCandidateFinder, linkagePerformer, debugInfoUtil,
                personProfileHelper, linkageRefresher, authorizationHelper, experimentsOverridesStorage,
                dispatcherProvider);
    }

}
