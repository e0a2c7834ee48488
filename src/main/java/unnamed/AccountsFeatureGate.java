/*
 * Enables a log collector only when a boolean flag held by the feature holder is set; the accounts
 * retriever is only stored here. The reporter reaches super before the null checks run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsFeatureGate extends LogCollector {
    public final AccountsRetriever accountsRetriever;
    public final LoHolder feature;

    public AccountsFeatureGate(MetricaEventReporter eventReporter, LoHolder feature, AccountsRetriever accountsRetriever) {
        super(eventReporter);
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.feature = feature;
        this.accountsRetriever = accountsRetriever;
    }

    @Override // unnamed.LogCollector
    public final boolean isEnabled() {
        LoHolder loHolder = this.feature;
        // Reads delegatedProperties[1] through flagDelegate; a null value would throw when unboxed
        // to boolean.
        return (Boolean) loHolder.flagDelegate.getValue(loHolder, LoHolder.delegatedProperties[1]);
    }
}
