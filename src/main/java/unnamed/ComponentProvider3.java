package unnamed;

/**
 * Builds a GreatAgainPushSubscriptionManager on every call to get. Nothing is cached here, so each
 * caller gets its own manager instance.
 */
public final class ComponentProvider3 implements jb6 {
    public final jb6<AccountProperties> propertiesProvider;
    public final jb6<PushSubscriber> pushSubscriberProvider;
    public final jb6<AccountsRetriever> accountsRetrieverProvider;
    public final jb6<SubscriptionStorage> subscriptionStorageProvider;
    public final jb6<ExtraUidsStorage> extraUidsStorageProvider;
    public final jb6<Sha256Util> sha256UtilProvider;
    public final jb6<PushAvailabilityDetector> pushAvailabilityDetectorProvider;
    public final jb6<CurrentAccountManager> currentAccountManagerProvider;
    public final jb6<DcCore> dcCoreProvider;
    public final jb6<DatabaseHelper> databaseHelperProvider;
    public final jb6<FlagRepository> flagRepositoryProvider;


    /**
     * Providers are stored without null checks. A null provider fails only later, when get is
     * called.
     */
    public ComponentProvider3(jb6<AccountProperties> propertiesProvider,
                              jb6<PushSubscriber> pushSubscriberProvider,
                              jb6<AccountsRetriever> accountsRetrieverProvider,
                              jb6<SubscriptionStorage> subscriptionStorageProvider,
                              jb6<ExtraUidsStorage> extraUidsStorageProvider,
                              jb6<Sha256Util> sha256UtilProvider,
                              jb6<PushAvailabilityDetector> pushAvailabilityDetectorProvider,
                              jb6<CurrentAccountManager> currentAccountManagerProvider,
                              jb6<DcCore> dcCoreProvider,
                              jb6<DatabaseHelper> databaseHelperProvider,
                              jb6<FlagRepository> flagRepositoryProvider) {
        this.propertiesProvider = propertiesProvider;
        this.pushSubscriberProvider = pushSubscriberProvider;
        this.accountsRetrieverProvider = accountsRetrieverProvider;
        this.subscriptionStorageProvider = subscriptionStorageProvider;
        this.extraUidsStorageProvider = extraUidsStorageProvider;
        this.sha256UtilProvider = sha256UtilProvider;
        this.pushAvailabilityDetectorProvider = pushAvailabilityDetectorProvider;
        this.currentAccountManagerProvider = currentAccountManagerProvider;
        this.dcCoreProvider = dcCoreProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.flagRepositoryProvider = flagRepositoryProvider;
    }

    /**
     * All eleven providers are resolved at call time, not at construction. Each dependency is
     * therefore whatever its provider returns at that moment, and a provider that creates objects
     * yields fresh ones for each manager.
     */
    public final Object get() {
        AccountProperties properties = this.propertiesProvider.get();
        PushSubscriber pushSubscriber = this.pushSubscriberProvider.get();
        AccountsRetriever accountsRetriever = this.accountsRetrieverProvider.get();
        SubscriptionStorage subscriptionStorage = this.subscriptionStorageProvider.get();
        ExtraUidsStorage extraUidsStorage = this.extraUidsStorageProvider.get();
        Sha256Util sha256Util = this.sha256UtilProvider.get();
        PushAvailabilityDetector pushAvailabilityDetector = this.pushAvailabilityDetectorProvider.get();
        CurrentAccountManager currentAccountManager = this.currentAccountManagerProvider.get();
        DcCore dcCore = this.dcCoreProvider.get();
        DatabaseHelper databaseHelper = this.databaseHelperProvider.get();
        FlagRepository flagRepository = this.flagRepositoryProvider.get();
        // The arguments follow the order in which the providers were resolved above. Keep both
        // lists aligned when adding a dependency.
        return new GreatAgainPushSubscriptionManager(properties, pushSubscriber, accountsRetriever, subscriptionStorage,
                extraUidsStorage, sha256Util, pushAvailabilityDetector, currentAccountManager, dcCore, databaseHelper,
                flagRepository);
    }
}
