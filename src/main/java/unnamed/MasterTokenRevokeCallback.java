/*
 * Handles the result of revoking a master token for one account. On success it tells the
 * announcer's change notifier, broadcasts ACCOUNT_REMOVED when the account has a uid, reports
 * analytics, and announces. Then it reports and logs the revoke with its place, notifies the
 * updater's removal notifier, and finally calls the wrapped callback. On failure all of that is
 * skipped and the error goes straight to the wrapped callback. Every value it uses is fixed at
 * construction, most of it reached through the AccountsUpdater passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

public final class MasterTokenRevokeCallback implements AccountsUpdater.Callback {

    public final MasterAccount masterAccount;
    public final boolean withCallbacks;
    public final int place;
    public final AccountsUpdater.Callback callback;
    public final AccountsUpdater accountRemover;

    @Override
    public final void onSuccess() {
        AccountsUpdater accountsUpdater = this.accountRemover;
        MasterAccount account = this.masterAccount;
        AccountsChangesAnnouncer announcer = accountsUpdater.announcer;
        announcer.getClass();
        Uid uid2 = account.Q();
        // The change notifier hears about the removal before the uid check, so it is told even
        // when the account has no uid.
        announcer.accountChangeNotifier.onAccountRemoved(account);
        // With no uid the broadcast can't be built, so only an error log is written; the analytics
        // report and announce below still run.
        if (uid2 == null) {
            LogLevel level = LogLevel.ERROR;
            if (Logger6.isEnabled()) {
                Logger6.log(level, null, "announceRemovingToSelf: uid is null, action ignored", null);
            }
        } else {
            AccountBroadcast intent = AccountBroadcast.create(uid2, "com.yandex.passport.client.ACCOUNT_REMOVED");
            announcer.localBroadcastManager.send(intent);
        }

        announcer.analytics.report(Events.Accounts.REMOVED);
        announcer.announce(this.withCallbacks);
        Uid accountUid = this.masterAccount.Q();
        EventReporterBase reporter = accountsUpdater.reporter;
        reporter.getClass();
        int place = this.place;
        Preconditions2.checkNotNull(place, "place");
        Intrinsics.checkNotNullParameter(accountUid, "uid");
        // The same "Master token revoked. Place: …" text goes to the event reporter, tagged with
        // the account uid, and to the debug log.
        reporter.report(MasterTokenState.TokenRevoked.INSTANCE, new ReportMessage("Master token revoked. Place: " + MessageFormatter.describe(place) + "."), new UidParameter(accountUid));
        Unit unit = Unit.INSTANCE;
        LogLevel level = LogLevel.DEBUG;
        if (Logger6.isEnabled()) {
            Logger6.log(level, null, "Master token revoked. Place: " + MessageFormatter.describe(place) + ".", null);
        }

        // The removal notifier runs after the revoke is reported, and the wrapped callback's
        // onSuccess comes last of all.
        accountsUpdater.removalNotifier.onAccountRemoved(this.masterAccount);
        this.callback.onSuccess();
    }

    @Override
    public final void onFailure(Exception error) {
        // No announcement or report happens on failure; the exception is forwarded unchanged.
        this.callback.onFailure(error);
    }

    public MasterTokenRevokeCallback(AccountsUpdater accountsUpdater, MasterAccount masterAccount, boolean withCallbacks, int place, AccountsUpdater.Callback callback) {
        super();
        this.accountRemover = accountsUpdater;
        this.masterAccount = masterAccount;
        this.withCallbacks = withCallbacks;
        this.place = place;
        this.callback = callback;
    }
}
