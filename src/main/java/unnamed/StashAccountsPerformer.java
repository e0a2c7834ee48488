/*
 * Handles a batch stash request. It resolves each uid to an account and writes one value under the
 * requested cell for every account found. It then announces the account change and sends an
 * analytics event. Uids without an account are logged and skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.List;

public final class StashAccountsPerformer extends Lambda implements Function2 {
    public static final StashAccountsPerformer INSTANCE = new StashAccountsPerformer();

    public StashAccountsPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SdkDependencies legacyPerformer = (SdkDependencies) o;
        AccountMethod accountMethod = (AccountMethod) o1;
        Intrinsics.checkNotNullParameter(legacyPerformer, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(accountMethod, "it");
        // The cast is unconditional, so only StashValueBatchMethod requests may be routed here;
        // any other method throws ClassCastException.
        AccountMethod.StashValueBatchMethod stashValueBatchMethod = (AccountMethod.StashValueBatchMethod) accountMethod;
        List<Uid> uids = (List<Uid>) stashValueBatchMethod.uidsParam.value;
        StashCell stashCell = stashValueBatchMethod.keyParam.getValue();
        String value = stashValueBatchMethod.valueParam.value;
        ArrayList<MasterAccount> accounts = new ArrayList<>();
        for (Uid uid : uids) {
            // The account list is retrieved again for every uid.
            ModernAccount account = legacyPerformer.accountsRetriever.retrieve().findByUid(uid);
            if (account == null) {
                PassportLogger.log("Account with uid " + uid + " not found");
            } else {
                accounts.add(account);
            }
        }
        String passportStashCell = stashCell.passportStashCell;
        Intrinsics.checkNotNullParameter(passportStashCell, "passportStashCell");
        // Look up the cell again by its key among all known cells
        StashCell matchedCell = null;
        for (StashCell candidate : StashCell.values()) {
            if (Intrinsics.areEqual(candidate.passportStashCell, passportStashCell)) {
                matchedCell = candidate;
                break;
            }
        }
        // If no cell carries that key, nothing is written or announced, though missing accounts
        // were already logged.
        if (matchedCell != null) {
            AccountsUpdater accountsUpdater = legacyPerformer.cookieStore;
            for (MasterAccount masterAccount : accounts) {
                accountsUpdater.putStashValues(masterAccount, new TypedPair[]{new TypedPair<>(matchedCell, value)});
            }
            AccountsChangesAnnouncer accountsChangesAnnouncer = accountsUpdater.announcer;
            // The announcement happens once, after all writes, even when the loop wrote nothing
            // because no account was found.
            accountsChangesAnnouncer.announce(true);
            accountsChangesAnnouncer.eventSink.send(Analytics.ACCOUNTS.changed);
        }
        return Unit.INSTANCE;
    }
}
