/*
 * Handles an accounts-changed broadcast off the receiver's thread: it reads an announcement from
 * the intent, reports it, ignores announcements this app sent itself, and otherwise backs up
 * accounts and announces the change. The receiver's PendingResult is finished once the work is
 * done.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yandex.passport.internal.core.announcing.AccountsChangedReceiver;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

public final class AccountsChangedTask implements Runnable {
    public final Intent intent;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;

    @Override // java.lang.Runnable
    public final void run() {
        Intent intent = this.intent;
        Context context = this.context;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        int i = AccountsChangedReceiver.a;
        try {
            PassportProcessGlobalComponent component = PassportComponentProvider.getComponent();
            AnnouncingHelper announcingHelper = component.getAnnouncingHelper();
            EventReporter2 eventReporter = component.getEventReporter();
            AccountsBackuper accountsBackuper = component.getAccountsBackuper();
            AccountsChangesAnnouncer accountsChangesAnnouncer = component.getAccountsChangesAnnouncer();
            // A null announcement ends the work early. The finally block still finishes the
            // pending result.
            Announcement announcement = announcingHelper.fromIntent(intent);
            if (announcement == null) {
                PassportLogger.log("onReceive: can't get announcement from intent");
                return;
            }
            PassportLogger.log("onReceive: received " + announcement);
            eventReporter.reportAnnouncement(announcement);
            // Announcements whose sender package equals this app's package are only logged and
            // reported, with no backup or re-announce.
            if (TextUtils.equals(announcement.senderPackage, context.getPackageName())) {
                PassportLogger.log("onReceive: ignored because sent by me");
                return;
            }
            accountsBackuper.backup("android.accounts.LOGIN_ACCOUNTS_CHANGED");
            accountsChangesAnnouncer.announce(true);
        } catch (Exception e2) {
            PassportLogger.INSTANCE.getClass();
            PassportLogger.logError(e2);
        } finally {
            // This runs on every path, including both early returns and the catch, so the
            // PendingResult obtained by the receiver is always released.
            pendingResult.finish();
        }
    }

    public AccountsChangedTask(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.intent = intent;
        this.context = context;
        this.pendingResult = pendingResult;
    }
}
