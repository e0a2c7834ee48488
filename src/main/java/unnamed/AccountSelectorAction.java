/*
 * Defines the closed set of actions an account-selector flow can receive, each a final nested
 * class implementing AccountSelectorAction. Four kinds carry no data and are meant to be used
 * through their INSTANCE singletons. The rest are immutable holders whose constructors reject null
 * object arguments, except FallbackResult's Intent. They override equals, hashCode and toString
 * over all their fields, so two actions built from equal data compare equal. A consumer tells the
 * kinds apart with instanceof and reads the public final fields directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.List;

public interface AccountSelectorAction {

    /**
     * Back, Cancel, Close and Retry override no equals, so they compare by identity; pass and test
     * against INSTANCE rather than building new objects, or an equality check against a fresh
     * object fails.
     */
    public static final class Back implements AccountSelectorAction {
        public static final Back INSTANCE = new Back();
    }

    public static final class Cancel implements AccountSelectorAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Close implements AccountSelectorAction {
        public static final Close INSTANCE = new Close();
    }

    public static final class OpenActivity implements AccountSelectorAction {

        public final LoginProperties loginProperties;

        public OpenActivity(LoginProperties loginProperties) {
            // Fails at once with an exception naming loginProperties if null is passed, so the
            // field is never null afterwards.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.loginProperties = loginProperties;
        }

        /**
         * Equal only to another OpenActivity whose loginProperties are equal by their own equals;
         * Intrinsics.areEqual would also match two nulls, but the constructor rules nulls out.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenActivity)) {
                return false;
            }
            OpenActivity openActivity = (OpenActivity) other;
            return Intrinsics.areEqual(this.loginProperties, openActivity.loginProperties);
        }

        /**
         * Uses the single field's hash, which keeps it consistent with equals.
         */
        public int hashCode() {
            return this.loginProperties.hashCode();
        }

        public String toString() {
            return "ActivityOpen(loginProperties=" + this.loginProperties + ')';
        }
    }

    public static final class SelectAccount implements AccountSelectorAction {

        public final MasterAccount selectedAccount;

        /**
         * Compared in equals by list equality, so the same badges in a different order make the
         * actions unequal.
         */
        public final List<AccountBadge> badges;

        public SelectAccount(MasterAccount selectedAccount, List<AccountBadge> badges) {
            Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
            Intrinsics.checkNotNullParameter(badges, "badges");
            this.selectedAccount = selectedAccount;
            this.badges = badges;
        }

        /**
         * Fills badges with co2.a and still runs the two-argument constructor's null checks.
         */
        public SelectAccount(MasterAccount masterAccount) {
            this(masterAccount, co2.a);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectAccount)) {
                return false;
            }
            SelectAccount selectAccount = (SelectAccount) other;
            return Intrinsics.areEqual(this.selectedAccount, selectAccount.selectedAccount) && Intrinsics.areEqual(this.badges, selectAccount.badges);
        }

        /**
         * Standard 31-multiplier combination matching equals: an account hash of 7 and a
         * badge-list hash of 3 give 7*31+3 = 220, and any int overflow simply wraps.
         */
        public int hashCode() {
            return (this.selectedAccount.hashCode() * 31) + this.badges.hashCode();
        }

        public String toString() {
            StringBuilder sbAppend = new StringBuilder().append("SelectAccount(selectedAccount=").append(this.selectedAccount).append(", badges=");
            return ToStringListHelper.appendList(sbAppend, this.badges, ')');
        }
    }

    public static final class SelectChild implements AccountSelectorAction {

        public final ChildAccounts.ChildAccount selectedChild;

        public final LoginProperties loginProperties;

        public SelectChild(ChildAccounts.ChildAccount selectedChild, LoginProperties loginProperties) {
            Intrinsics.checkNotNullParameter(selectedChild, "selectedChild");
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.selectedChild = selectedChild;
            this.loginProperties = loginProperties;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectChild)) {
                return false;
            }
            SelectChild selectChild = (SelectChild) other;
            return Intrinsics.areEqual(this.selectedChild, selectChild.selectedChild) && Intrinsics.areEqual(this.loginProperties, selectChild.loginProperties);
        }

        public int hashCode() {
            return (this.selectedChild.hashCode() * 31) + this.loginProperties.hashCode();
        }

        public String toString() {
            return "SelectChild(selectedChild=" + this.selectedChild + ", loginProperties=" + this.loginProperties + ')';
        }
    }

    public static final class Retry implements AccountSelectorAction {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class ChallengeResult implements AccountSelectorAction {

        public final Uid uid;

        public final boolean result;

        public ChallengeResult(Uid uid, boolean result) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
            this.result = result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChallengeResult)) {
                return false;
            }
            ChallengeResult challengeResult = (ChallengeResult) other;
            return Intrinsics.areEqual(this.uid, challengeResult.uid) && this.result == challengeResult.result;
        }

        public int hashCode() {
            // Folds the boolean in as 1 or 0, so a uid hash of 10 gives 311 for true and 310 for
            // false.
            return (this.uid.hashCode() * 31) + (this.result ? 1 : 0);
        }

        public String toString() {
            return "OnChallengeResult(uid=" + this.uid + ", result=" + this.result + ')';
        }
    }

    /**
     * Whether two of these are equal rests entirely on MasterAccount.equals.
     */
    public static final class DeleteAccount implements AccountSelectorAction {

        public final MasterAccount accountToDelete;

        public DeleteAccount(MasterAccount accountToDelete) {
            Intrinsics.checkNotNullParameter(accountToDelete, "accountToDelete");
            this.accountToDelete = accountToDelete;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteAccount)) {
                return false;
            }
            DeleteAccount deleteAccount = (DeleteAccount) other;
            return Intrinsics.areEqual(this.accountToDelete, deleteAccount.accountToDelete);
        }

        public int hashCode() {
            return this.accountToDelete.hashCode();
        }

        public String toString() {
            return "DeleteAccount(accountToDelete=" + this.accountToDelete + ')';
        }
    }

    /**
     * Unlike the object fields of the other actions, data may be null, and equals, hashCode and
     * toString all allow for that.
     */
    public static final class FallbackResult implements AccountSelectorAction {

        public final int resultCode;

        public final Intent data;

        /**
         * Stores the Intent reference as given, with no null check.
         */
        public FallbackResult(int resultCode, Intent intent) {
            this.resultCode = resultCode;
            this.data = intent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FallbackResult)) {
                return false;
            }
            FallbackResult fallbackResult = (FallbackResult) other;
            return this.resultCode == fallbackResult.resultCode && Intrinsics.areEqual(this.data, fallbackResult.data);
        }

        public int hashCode() {
            // Integer.hashCode returns the code itself, so code 2 with null data hashes to 2*31+0
            // = 62.
            int iHashCode = Integer.hashCode(this.resultCode) * 31;
            Intent intent = this.data;
            return iHashCode + (intent == null ? 0 : intent.hashCode());
        }

        public String toString() {
            return "OnFallbackResult(code=" + this.resultCode + ", data=" + this.data + ')';
        }
    }
}
