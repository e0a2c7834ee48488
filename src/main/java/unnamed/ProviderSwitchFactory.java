/*
 * Dagger factory that builds one of seven objects from exactly two providers, chosen by a
 * caseIndex fixed at construction. Each get() reads the first provider, then the second, casts
 * both to the types the case needs and returns a new instance. Cases 0 to 5 are explicit; any
 * other index builds a TrackingReporter.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderSwitchFactory implements dagger.internal.Factory {
    /**
     * The providers must supply the types this index expects. For example, index 2 needs a Context
     * and an EventReporter2; a mismatch fails with ClassCastException inside get(), not here.
     */
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The index is the last argument. The first two arguments become firstProvider and
     * secondProvider in that order.
     */
    public ProviderSwitchFactory(Provider provider, Provider provider2, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            // Example: caseIndex 3 reads an AccountsRetriever, then a RemoveAccountUseCase, and
            // returns a DeleteAccountPipeline built from them.
            case 0:
                AppConfiguration configuration = (AppConfiguration) this.firstProvider.get();
                TestController testController = (TestController) this.secondProvider.get();
                return new ConfigurationProvider(configuration, testController);
            case 1:
                MetricaEventReporter metricaReporter = (MetricaEventReporter) this.firstProvider.get();
                LoHolder loHolder = (LoHolder) this.secondProvider.get();
                return new BackendReporter(metricaReporter, loHolder);
            case 2:
                Context context = (Context) this.firstProvider.get();
                EventReporter2 eventReporter = (EventReporter2) this.secondProvider.get();
                return new SsoApplicationsResolver(context, eventReporter);
            case 3:
                AccountsRetriever accountsRetriever = (AccountsRetriever) this.firstProvider.get();
                RemoveAccountUseCase removeAccountUseCase = (RemoveAccountUseCase) this.secondProvider.get();
                return new DeleteAccountPipeline(accountsRetriever, removeAccountUseCase);
            case 4:
                Context context2 = (Context) this.firstProvider.get();
                SsoAccountsUseCase ssoAccountsUseCase = (SsoAccountsUseCase) this.secondProvider.get();
                return new LocaleProvider2(context2, ssoAccountsUseCase);
            case 5:
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.firstProvider.get();
                RegisterPhonishRequest registerPhonishRequest = (RegisterPhonishRequest) this.secondProvider.get();
                return new GetMasterTokenUseCase(dispatchers, registerPhonishRequest);
            // Covers every index other than 0 to 5, negatives included, and all of them yield a
            // TrackingReporter.
            default:
                EventTracker tracker = (EventTracker) this.firstProvider.get();
                ExperimentsReporter experimentsReporter = (ExperimentsReporter) this.secondProvider.get();
                return new TrackingReporter(tracker, experimentsReporter);
        }
    }
}
