/*
 * Handles the passport method that sets extra uids for push subscription. perform casts the
 * method, then blocks on a HandleCallAction that receives this handler and with it the accounts
 * retriever, application details, extra-uid storage and push manager provider.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PushSubscriptionHandler implements Performer {
    public final AccountsRetriever accountsRetriever;
    public final ApplicationDetailsProvider applicationDetailsProvider;
    public final ExtraUidsStorage extraUidsForPushSubscriptionDao;
    /**
     * Kept as a Provider, so the push manager is obtained only when get() is called, not when this
     * handler is built.
     */
    public final Provider<GreatAgainPushSubscriptionManager> pushManager;

    public PushSubscriptionHandler(AccountsRetriever accountsRetriever2, ApplicationDetailsProvider applicationDetailsProvider2, ExtraUidsStorage extraUidsForPushSubscriptionDao2, Provider<GreatAgainPushSubscriptionManager> provider2) {
        Intrinsics.checkNotNullParameter(accountsRetriever2, "accountsRetriever");
        Intrinsics.checkNotNullParameter(applicationDetailsProvider2, "applicationDetailsProvider");
        Intrinsics.checkNotNullParameter(extraUidsForPushSubscriptionDao2, "extraUidsForPushSubscriptionDao");
        Intrinsics.checkNotNullParameter(provider2, "pushManager");
        this.accountsRetriever = accountsRetriever2;
        this.applicationDetailsProvider = applicationDetailsProvider2;
        this.extraUidsForPushSubscriptionDao = extraUidsForPushSubscriptionDao2;
        this.pushManager = provider2;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        // Any other PassportMethod type throws ClassCastException here.
        PassportMethod.SetUidsForPushSubscriptionMethod setUidsForPushSubscriptionMethod = (PassportMethod.SetUidsForPushSubscriptionMethod) passportMethod;
        Intrinsics.checkNotNullParameter(setUidsForPushSubscriptionMethod, "method");
        // The calling thread blocks until the action finishes, and whatever runBlockingCatching
        // produces is returned.
        return BlockingUtilKt.runBlockingCatching(new HandleCallAction(setUidsForPushSubscriptionMethod, this, null));
    }
}
