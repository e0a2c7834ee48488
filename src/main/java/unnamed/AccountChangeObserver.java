/*
 * Handles a chosen master account by reporting the selection, logging an upgrade-start analytics
 * event and finishing the owner fragment's activity with an upgrade result built from that
 * account. The owner's eventReporter must be set before onChanged runs, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.Map;

public final class AccountChangeObserver implements ChangeListener {
    public final AccountFragment owner;

    @Override
    public final void onChanged(Object o) {
        MasterAccount masterAccount = (MasterAccount) o;
        String str = AccountFragment.TAG;
        AccountFragment accountFragment = this.owner;
        Intrinsics.checkNotNullParameter(accountFragment, "this$0");
        Intrinsics.checkNotNullParameter(masterAccount, "it");
        EventReporter2 eventReporter2 = accountFragment.eventReporter;
        // eventReporter is read twice. Each read throws an uninitialized-property exception when
        // it is null, so a missing reporter never silently skips the reporting.
        if (eventReporter2 != null) {
            Map<String, String> defaultParams = EventReporter2.DEFAULT_PARAMS;
            // The selection is reported first, with the flag false, and the upgrade START event is
            // tracked after it, with an empty parameter map.
            eventReporter2.reportAccountSelection(masterAccount, false);
            EventReporter2 eventReporter22 = accountFragment.eventReporter;
            if (eventReporter22 != null) {
                Intrinsics.checkNotNullParameter(masterAccount.Q(), "uid");
                eventReporter22.analyticsTracker.trackEvent(AnalyticsEvent2.Account.Upgrade.START, new ArrayMap<String, String>());
                FragmentActivity requireActivity = accountFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The result carries the account's Q() and z0() values. The other constructor
                // arguments are passed exactly as they stand. Finishing the activity ends this
                // flow, so the method returns right away.
                ActivityResultsKt.finishWith(requireActivity, ApplicationModule.toResult(new UpgradeResult.Upgrade(masterAccount.Q(), masterAccount.z0(), 12, null, 48)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventReporter");
        throw null;
    }

    public AccountChangeObserver(AccountFragment owner) {
        this.owner = owner;
    }
}
