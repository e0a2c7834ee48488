/*
 * Builds a new GreatAgainPushSubscriptionManager on each call to get, taking each of its eleven
 * dependencies from its own injected Provider. The providers are only stored at construction and
 * read later, so whether the manager receives shared or fresh instances depends on how each
 * provider was bound. Dependencies are fetched in the order of the manager's constructor
 * parameters.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentProvider3 implements Provider {
    public final Provider<AccountProperties> propertiesProvider;
    public final Provider<PushSubscriber> pushSubscriberProvider;
    public final Provider<AccountsRetriever> accountsRetrieverProvider;
    public final Provider<SubscriptionStorage> subscriptionStorageProvider;
    public final Provider<ExtraUidsStorage> extraUidsStorageProvider;
    public final Provider<Sha256Util> sha256UtilProvider;
    public final Provider<PushAvailabilityDetector> pushAvailabilityDetectorProvider;
    public final Provider<CurrentAccountManager> currentAccountManagerProvider;
    public final Provider<DcCore> dcCoreProvider;
    public final Provider<DatabaseHelper> databaseHelperProvider;
    public final Provider<FlagRepository> flagRepositoryProvider;


    /**
     * Only stores the providers and resolves nothing, so creating this object does not build any
     * dependency.
     */
    public ComponentProvider3(Provider<AccountProperties> propertiesProvider,
                              Provider<PushSubscriber> pushSubscriberProvider,
                              Provider<AccountsRetriever> accountsRetrieverProvider,
                              Provider<SubscriptionStorage> subscriptionStorageProvider,
                              Provider<ExtraUidsStorage> extraUidsStorageProvider,
                              Provider<Sha256Util> sha256UtilProvider,
                              Provider<PushAvailabilityDetector> pushAvailabilityDetectorProvider,
                              Provider<CurrentAccountManager> currentAccountManagerProvider,
                              Provider<DcCore> dcCoreProvider,
                              Provider<DatabaseHelper> databaseHelperProvider,
                              Provider<FlagRepository> flagRepositoryProvider) {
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
     * Nothing is cached here: two calls give two distinct managers, even when the providers hand
     * back the same dependency objects.
     */
    public final Object get() {
        // Each dependency is resolved on the calling thread while get runs. An exception from any
        // provider ends the call before the manager is created.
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
        return new GreatAgainPushSubscriptionManager(properties, pushSubscriber, accountsRetriever, subscriptionStorage,
                extraUidsStorage, sha256Util, pushAvailabilityDetector, currentAccountManager, dcCore, databaseHelper,
                flagRepository);
    }
}
