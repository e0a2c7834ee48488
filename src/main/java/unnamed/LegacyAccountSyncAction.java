/*
 * Removes the uid from an account's legacy extra data in answer to a
 * RemoveLegacyExtraDataUidMethod. It finds the account by uid, saves a copy of its extra data with
 * a null uid and a zero final value through the account saver, and then announces the change with
 * the LEGACY_EXTRA_DATA_UPDATE reason. If no account matches, nothing is written or announced, and
 * Unit is still returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;

import com.yandex.passport.internal.LegacyExtraData;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

public final class LegacyAccountSyncAction extends Lambda implements Function2 {

    public static final LegacyAccountSyncAction INSTANCE = new LegacyAccountSyncAction();

    public LegacyAccountSyncAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SdkDependencies $this$legacyPerformer = (SdkDependencies) p0;
        // The method argument must be a RemoveLegacyExtraDataUidMethod; any other AccountMethod
        // fails the cast below.
        AccountMethod it = (AccountMethod) p1;
        Intrinsics.checkNotNullParameter($this$legacyPerformer, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(it, "it");
        Uid uid = ((AccountMethod.RemoveLegacyExtraDataUidMethod) it).uidParam.uid;
        // Reads the account list from configStore on each call, then looks up the account by uid.
        ModernAccount account = $this$legacyPerformer.configStore.retrieve().findAccount(uid);
        if (account != null) {
            LegacyExtraData legacyExtraData = account.a();
            // Same extra data, but without the uid
            String legacyExtraDataBody = new LegacyExtraData(null, legacyExtraData.b, legacyExtraData.c, legacyExtraData.d, legacyExtraData.e, legacyExtraData.f, legacyExtraData.g, legacyExtraData.h, 0L).a();
            AccountsUpdater accountsUpdater = $this$legacyPerformer.logger;
            accountsUpdater.getClass();
            Intrinsics.checkNotNullParameter(legacyExtraDataBody, "legacyExtraDataBody");
            AndroidAccountSaver androidAccountSaver = accountsUpdater.androidAccountSaver;
            Account androidAccount = account.f;
            // The serialized body is written onto the platform Account before any listener hears
            // of the change.
            androidAccountSaver.saveLegacyExtraData(androidAccount, legacyExtraDataBody);
            Analytics.AccountsChangeReason reason = Analytics.AccountsChangeReason.LEGACY_EXTRA_DATA_UPDATE;
            AccountsChangesAnnouncer accountsChangesAnnouncer = accountsUpdater.accountsChangesAnnouncer;
            accountsChangesAnnouncer.getClass();
            Intrinsics.checkNotNullParameter(reason, "reason");
            accountsChangesAnnouncer.reporter.tracker.getClass();
            // notifyChanged runs first and the listener then gets the reason, so both happen for
            // each saved update.
            accountsChangesAnnouncer.notifyChanged(true);
            accountsChangesAnnouncer.changeListener.onAccountsChanged(reason);
        }
        return Unit.INSTANCE;
    }
}
