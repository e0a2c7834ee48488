/*
 * Dagger factory whose constructor picks one of two products through switchId, and get() then
 * builds a new product on every call. The constructor that takes an AccountModule sets id 0, and
 * get() builds an AccountsUpdater from the module plus five providers. The all-provider
 * constructor sets id 1, and get() builds a BindPhoneHelper from six providers. The fields are
 * shared between the two cases, so each field's meaning depends on switchId. Every get() call
 * queries each provider it uses, so whether dependencies are shared depends on how those providers
 * are scoped.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements dagger.internal.Factory {
    public final int switchId;
    /**
     * Holds the AccountModule for id 0 and a Provider of CoroutineDispatchers for id 1, which is
     * why it is typed Object.
     */
    public final Object sourceProvider;
    /**
     * For id 1, these five providers supply ClientChooser, AccountsRetriever, AccountsUpdater,
     * SuggestedLanguageInteractor and AccountActionHandler, in field order.
     */
    public final Provider helperProvider;
    public final Provider announcerProvider;
    public final Provider reporterProvider;
    public final Provider revokerProvider;
    public final Provider masterReporterProvider;

    /**
     * The source provider comes last here but the module comes first in the other constructor, so
     * argument order decides which case is built.
     */
    public SwitchingProvider(Provider helperProvider, Provider announcerProvider, Provider reporterProvider, Provider revokerProvider, Provider masterReporterProvider, Provider sourceProvider) {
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
        Provider masterReporterProvider = this.masterReporterProvider;
        Provider revokerProvider = this.revokerProvider;
        Provider reporterProvider = this.reporterProvider;
        Provider announcerProvider = this.announcerProvider;
        Provider helperProvider = this.helperProvider;
        Object obj = this.sourceProvider;
        // Only ids 0 and 1 are ever set, and any non-zero id takes the default branch.
        switch (this.switchId) {
            case 0:
                AccountModule addAccountOperationController = (AccountModule) obj;
                AndroidAccountManagerHelper androidAccountManagerHelper = (AndroidAccountManagerHelper) helperProvider.get();
                AccountsChangesAnnouncer accountsChangesAnnouncer = (AccountsChangesAnnouncer) announcerProvider.get();
                EventReporter2 eventReporter = (EventReporter2) reporterProvider.get();
                TokenRevoker tokenRevoker = (TokenRevoker) revokerProvider.get();
                AnalyticsReporter2 masterTokenReporter = (AnalyticsReporter2) masterReporterProvider.get();
                // Calling a method on the module throws NullPointerException if it is null, which
                // serves as its null check.
                addAccountOperationController.getClass();
                // These checks run only after all five providers have been called, and each
                // failure names its parameter, for example "masterTokenRevoker" for the revoker
                // provider's result.
                Intrinsics.checkNotNullParameter(androidAccountManagerHelper, "androidAccountManagerHelper");
                Intrinsics.checkNotNullParameter(accountsChangesAnnouncer, "accountsChangesAnnouncer");
                Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
                Intrinsics.checkNotNullParameter(tokenRevoker, "masterTokenRevoker");
                Intrinsics.checkNotNullParameter(masterTokenReporter, "masterTokenReporter");
                return new AccountsUpdater(androidAccountManagerHelper, accountsChangesAnnouncer, eventReporter, tokenRevoker, masterTokenReporter);
            default:
                ClientChooser clientChooser = (ClientChooser) helperProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) announcerProvider.get();
                AccountsUpdater accountsUpdaterLegacy = (AccountsUpdater) reporterProvider.get();
                SuggestedLanguageInteractor uiLanguageProvider = (SuggestedLanguageInteractor) revokerProvider.get();
                AccountActionHandler accountActionHandler = (AccountActionHandler) masterReporterProvider.get();
                // sourceProvider is unwrapped here, so for id 1 it must be a Provider, or this
                // cast throws ClassCastException.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((Provider) obj).get();
                return new BindPhoneHelper(clientChooser, accountsRetriever, accountsUpdaterLegacy, uiLanguageProvider, accountActionHandler, coroutineDispatchers);
        }
    }

    /**
     * Sets id 0, so get() builds an AccountsUpdater.
     */
    public SwitchingProvider(AccountModule accountModule, Provider helperProvider, Provider announcerProvider, Provider reporterProvider, Provider revokerProvider, Provider masterReporterProvider) {
        this.switchId = 0;
        this.sourceProvider = accountModule;
        this.helperProvider = helperProvider;
        this.announcerProvider = announcerProvider;
        this.reporterProvider = reporterProvider;
        this.revokerProvider = revokerProvider;
        this.masterReporterProvider = masterReporterProvider;
    }
}
