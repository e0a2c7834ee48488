/*
 * Answers an account-upgrade-status request according to its fetch policy, then reports the
 * outcome to analytics. The first policy reads the status from locally retrieved accounts. The
 * second and third run a blocking request block with differing integer arguments. Each result,
 * success or failure, is reported with its uid and policy. For RELEVANCE_CHECK, a second relevant
 * or irrelevant event follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

public final class UpgradeStatusMethodHandler implements Performer {
    public final AccountsRetriever accountsRetriever;
    public final AccountStatusUseCase getUpgradeStatusUseCase;
    public final AccountUpgradeReporter reporter;

    public UpgradeStatusMethodHandler(AccountsRetriever accountsRetriever, AccountStatusUseCase accountStatusUseCase, AccountUpgradeReporter reporter) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(accountStatusUseCase, "getUpgradeStatusUseCase");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.accountsRetriever = accountsRetriever;
        this.getUpgradeStatusUseCase = accountStatusUseCase;
        this.reporter = reporter;
    }

    @Override
    public final Object perform(AccountMethod method) {
        Object result;
        // A null method passes this cast and is then rejected by the null check.
        AccountMethod.GetAccountUpgradeStatusMethod getAccountUpgradeStatusMethod = (AccountMethod.GetAccountUpgradeStatusMethod) method;
        Intrinsics.checkNotNullParameter(getAccountUpgradeStatusMethod, "method");
        PreferenceBase preferenceBase = getAccountUpgradeStatusMethod.type;
        // The policy's ordinal picks the branch below; any ordinal above 2 throws
        // InvalidValueException.
        int ordinal = ((FetchPolicy) preferenceBase.value).ordinal();
        PreferenceBase preferenceBase2 = getAccountUpgradeStatusMethod.uid;
        // Relevance flag: it starts at 1 (relevant) and is only cleared in the RELEVANCE_CHECK
        // branch.
        int i = 1;
        if (ordinal == 0) {
            Uid uid = (Uid) preferenceBase2.value;
            Logger3.INSTANCE.getClass();
            if (Logger3.isEnabled()) {
                Logger3.log(LogLevel.DEBUG, null, "getCached for Uid=" + uid, null);
            }
            ModernAccount account = this.accountsRetriever.retrieve().getByUid(uid);
            // An unknown uid yields NOT_NEEDED rather than a failure.
            result = ResultValueExtractor.wrap(account != null ? account.d() : PassportAccountUpgradeStatus.NOT_NEEDED);
        } else if (ordinal == 1) {
            Uid uid2 = (Uid) preferenceBase2.value;
            // The result here may hold a failure, which the relevance check below detects with
            // exceptionOrNull.
            result = BlockingUtilKt.runBlockingCatchingFlat(new UpgradeStatusRequestBlock(this, uid2, 3, null));
        } else if (ordinal == 2) {
            Uid uid3 = (Uid) preferenceBase2.value;
            result = BlockingUtilKt.runBlockingCatchingFlat(new UpgradeStatusRequestBlock(this, uid3, 2, null));
        } else {
            throw new InvalidValueException();
        }
        // Uid and policy are read again for reporting, so the event records the request even when
        // the lookup failed.
        Uid uid = (Uid) preferenceBase2.value;
        FetchPolicy type = (FetchPolicy) preferenceBase.value;
        AccountUpgradeReporter upgradeReporter = this.reporter;
        upgradeReporter.getClass();
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(type, "type");
        upgradeReporter.reportEvent(AccountUpgradeEvent.Status.REQUEST.event, new UidParam(uid), new FetchPolicyParam(type), new ResultParam<>(UpgradeStatusFormatter.DEFAULT, result));
        if (type == FetchPolicy.RELEVANCE_CHECK) {
            // A failed lookup and the statuses with ordinal 0 and 2 count as not relevant
            if (ResultHelper.exceptionOrNull(result) == null) {
                PassportAccountUpgradeStatus status = (PassportAccountUpgradeStatus) result;
                Intrinsics.checkNotNullParameter(status, "<this>");
                int statusOrdinal = status.ordinal();
                // A successful status with ordinal 1 or 3 leaves the flag at 1, so RELEVANT is
                // reported; any other ordinal throws.
                if (statusOrdinal == 0 || statusOrdinal == 2) {
                    i = 0;
                } else if (statusOrdinal != 1 && statusOrdinal != 3) {
                    throw new InvalidValueException();
                }
            } else {
                i = 0;
            }
            AnalyticsEvent event = i != 0 ? AccountUpgradeEvent.Relevance.RELEVANT.event : AccountUpgradeEvent.Relevance.IRRELEVANT.event;
            UidParam uidParam = new UidParam(uid);
            EventReporting.report(upgradeReporter.analyticsReporter, event, uidParam);
        }
        // Returns the same result object that was reported, whether success or failure.
        return result;
    }

}
