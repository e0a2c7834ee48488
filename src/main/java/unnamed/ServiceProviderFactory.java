package unnamed;

/**
 * Assembles SdkDependencies from sixteen injected providers plus a fixed dispatcher provider.
 * Every provider is asked again on each get call.
 */
public final class ServiceProviderFactory implements Provider2 {
    public final Provider2<PreferenceStorage> clientProvider;
    public final Provider2<AccountsRetriever> httpProvider;
    public final Provider2<AccountsUpdater> storageProvider;
    public final Provider2<ClientChooser> networkProvider;
    public final Provider2<LoginController> databaseProvider;
    public final Provider2<EventReporter2> sessionProvider;
    public final Provider2<ClientTokenDroppingInteractor> cacheProvider;
    public final Provider2<PushNotifier> pushProvider;
    public final Provider2<PushSubscriptionScheduler> authProvider;
    public final Provider2<LinkageCandidateFinder> settingsProvider;
    public final Provider2<LinkagePerformer> analyticsProvider;
    public final Provider2<DebugInfoUtil> deviceProvider;
    public final Provider2<PersonProfileHelper> resourceProvider;
    public final Provider2<LinkageRefresher> userProvider;
    public final Provider2<AuthorizationInTrackHelperContract> paymentProvider;
    public final Provider2<ExperimentsOverridesStorage> configProvider;
    public final Provider2<DispatcherProvider> dispatcherProvider;

    /**
     * Arguments bind by position. The field's element type, not its name, says what it supplies,
     * e.g. clientProvider yields PreferenceStorage.
     */
    public ServiceProviderFactory(Provider2 clientProvider,
                  Provider2 httpProvider,
                  Provider2 storageProvider,
                  Provider2 networkProvider,
                  Provider2 databaseProvider,
                  Provider2 sessionProvider,
                  Provider2 cacheProvider,
                  Provider2 pushProvider,
                  Provider2 authProvider,
                  Provider2 settingsProvider,
                  Provider2 analyticsProvider,
                  Provider2 deviceProvider,
                  Provider2 resourceProvider,
                  Provider2 userProvider,
                  Provider2 paymentProvider,
                  Provider2 configProvider) {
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
        // Never injected: always BundleProvider.Holder.INSTANCE.
        this.dispatcherProvider = BundleProvider.Holder.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object get() {

        // Providers are queried in this order on every call. Any that builds per call yields fresh
        // instances each time.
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

        // SdkDependencies takes its arguments positionally in exactly this order.
        return new SdkDependencies(preferenceStorage, accountsRetriever,
                accountsUpdater, clientChooser, eventReporter, tokenDroppingInteractor, pushNotifier,
                pushSubscriptionScheduler, linkageCandidateFinder, linkagePerformer, debugInfoUtil,
                personProfileHelper, linkageRefresher, authorizationHelper, experimentsOverridesStorage,
                dispatcherProvider);
    }

}
