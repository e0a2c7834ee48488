package unnamed;

/**
 * One provider class serves two bindings; the constructor used fixes switchId, and switchId picks
 * what get() builds.
 */
public final class SwitchingProvider implements Provider2 {
    public final int switchId;
    public final Object sourceProvider;
    public final Provider2 helperProvider;
    public final Provider2 announcerProvider;
    public final Provider2 reporterProvider;
    public final Provider2 revokerProvider;
    public final Provider2 masterReporterProvider;

    /**
     * Sets up the BindPhoneHelper branch (switchId 1); here sourceProvider is itself a provider,
     * whose get() supplies CoroutineDispatchers.
     */
    public SwitchingProvider(Provider2 helperProvider, Provider2 announcerProvider, Provider2 reporterProvider, Provider2 revokerProvider, Provider2 masterReporterProvider, Provider2 sourceProvider) {
        this.switchId = 1;
        this.helperProvider = helperProvider;
        this.announcerProvider = announcerProvider;
        this.reporterProvider = reporterProvider;
        this.revokerProvider = revokerProvider;
        this.masterReporterProvider = masterReporterProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // Field names match the AccountsUpdater branch; the other branch reads different
        // dependencies from the same slots, so the casts follow slot position, not name.
        Provider2 masterReporterProvider = this.masterReporterProvider;
        Provider2 revokerProvider = this.revokerProvider;
        Provider2 reporterProvider = this.reporterProvider;
        Provider2 announcerProvider = this.announcerProvider;
        Provider2 helperProvider = this.helperProvider;
        Object obj = this.sourceProvider;
        switch (this.switchId) {
            case 0:
                AccountModule addAccountOperationController = (AccountModule) obj;
                AndroidAccountManagerHelper androidAccountManagerHelper = (AndroidAccountManagerHelper) helperProvider.get();
                AccountsChangesAnnouncer accountsChangesAnnouncer = (AccountsChangesAnnouncer) announcerProvider.get();
                EventReporter2 eventReporter = (EventReporter2) reporterProvider.get();
                TokenRevoker tokenRevoker = (TokenRevoker) revokerProvider.get();
                AnalyticsReporter2 masterTokenReporter = (AnalyticsReporter2) masterReporterProvider.get();
                // Calling getClass() makes a null module throw NullPointerException; nothing else
                // of the module is used in this branch.
                addAccountOperationController.getClass();
                Intrinsics.f(androidAccountManagerHelper, "androidAccountManagerHelper");
                Intrinsics.f(accountsChangesAnnouncer, "accountsChangesAnnouncer");
                Intrinsics.f(eventReporter, "eventReporter");
                Intrinsics.f(tokenRevoker, "masterTokenRevoker");
                Intrinsics.f(masterTokenReporter, "masterTokenReporter");
                return new AccountsUpdater(androidAccountManagerHelper, accountsChangesAnnouncer, eventReporter, tokenRevoker, masterTokenReporter);
            // Any switchId other than 0 builds a BindPhoneHelper; the constructors only ever set 0
            // or 1.
            default:
                ClientChooser clientChooser = (ClientChooser) helperProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) announcerProvider.get();
                AccountsUpdater accountsUpdaterLegacy = (AccountsUpdater) reporterProvider.get();
                SuggestedLanguageInteractor uiLanguageProvider = (SuggestedLanguageInteractor) revokerProvider.get();
                AccountActionHandler accountActionHandler = (AccountActionHandler) masterReporterProvider.get();
                // This cast holds only for instances made by the first constructor, which stores a
                // provider here.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((Provider2) obj).get();
                return new BindPhoneHelper(clientChooser, accountsRetriever, accountsUpdaterLegacy, uiLanguageProvider, accountActionHandler, coroutineDispatchers);
        }
    }

    /**
     * Sets up the AccountsUpdater branch (switchId 0); the module is stored as sourceProvider and
     * is never called as a provider.
     */
    public SwitchingProvider(AccountModule accountModule, Provider2 helperProvider, Provider2 announcerProvider, Provider2 reporterProvider, Provider2 revokerProvider, Provider2 masterReporterProvider) {
        this.switchId = 0;
        this.sourceProvider = accountModule;
        this.helperProvider = helperProvider;
        this.announcerProvider = announcerProvider;
        this.reporterProvider = reporterProvider;
        this.revokerProvider = revokerProvider;
        this.masterReporterProvider = masterReporterProvider;
    }
}
