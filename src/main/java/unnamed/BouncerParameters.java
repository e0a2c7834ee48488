/*
 * Immutable value holder for login properties, an account list, child accounts keyed by string, an
 * optional selected account and two flags. The constructor rejects null for the first three, while
 * selectedAccount may be null. copy rebuilds an instance from a bitmask that picks which fields to
 * keep. equals, hashCode and toString each cover every field, so instances with equal fields
 * compare and hash equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;

import java.util.List;
import java.util.Map;

public final class BouncerParameters {
    public final LoginProperties loginProperties;
    public final List<ChildAccounts> accounts;
    public final Map<String, List<ChildAccounts.ChildAccount>> childInfoAccount;
    public final MasterAccount selectedAccount;
    public final boolean isRelogin;
    public final boolean isAccountChangeAllowed;

    public BouncerParameters(final LoginProperties loginProperties,
                             final List<? extends ChildAccounts> accounts,
                             final Map<String, ? extends List<ChildAccounts.ChildAccount>> childInfoAccount,
                             final MasterAccount selectedAccount,
                             final boolean isRelogin,
                             final boolean isAccountChangeAllowed) {
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(childInfoAccount, "childInfoAccount");
        this.loginProperties = loginProperties;
        // The casts only retype the wildcard collections, so the caller's list and map are stored
        // by reference, not copied.
        this.accounts = (List<ChildAccounts>) accounts;
        this.childInfoAccount = (Map<String, List<ChildAccounts.ChildAccount>>) childInfoAccount;
        this.selectedAccount = selectedAccount;
        this.isRelogin = isRelogin;
        this.isAccountChangeAllowed = isAccountChangeAllowed;
    }

    /**
     * Each set bit in n keeps the source's field and each clear bit takes the replacement: 0x1
     * loginProperties, 0x2 accounts, 0x4 childInfoAccount, 0x8 selectedAccount, 0x10 isRelogin,
     * 0x20 isAccountChangeAllowed. Fields with no parameter fall back to null or false. For n =
     * 0x3D every bit except 0x2 is set, so the copy differs only in taking accounts from list.
     */
    public static BouncerParameters copy(final BouncerParameters bouncerParameters, final LoginProperties loginProperties, final List list, final int n) {
        final LoginProperties loginProperties2 = ((n & 0x1) != 0x0) ? bouncerParameters.loginProperties : loginProperties;
        final List list2 = ((n & 0x2) != 0x0) ? bouncerParameters.accounts : list;
        // With bit 0x4 clear this map is null and the check below throws, so callers must keep bit
        // 0x4 set.
        final Map<String, List<ChildAccounts.ChildAccount>> map = ((n & 0x4) != 0x0) ? bouncerParameters.childInfoAccount : null;
        final MasterAccount selectedAccount = ((n & 0x8) != 0x0) ? bouncerParameters.selectedAccount : null;
        final boolean b = (n & 0x10) != 0x0 && bouncerParameters.isRelogin;
        final boolean b2 = (n & 0x20) != 0x0 && bouncerParameters.isAccountChangeAllowed;
        // Throws NullPointerException when the source instance is null, before any field check
        // runs.
        bouncerParameters.getClass();
        Intrinsics.checkNotNullParameter(loginProperties2, "loginProperties");
        Intrinsics.checkNotNullParameter(list2, "accounts");
        Intrinsics.checkNotNullParameter(map, "childInfoAccount");
        return new BouncerParameters(loginProperties2, list2, map, selectedAccount, b, b2);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BouncerParameters(loginProperties=");
        sb.append(this.loginProperties);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", childInfoAccount=");
        sb.append(this.childInfoAccount);
        sb.append(", selectedAccount=");
        sb.append(this.selectedAccount);
        sb.append(", isRelogin=");
        sb.append(this.isRelogin);
        sb.append(", isAccountChangeAllowed=");
        // The last flag and the closing ')' are passed to LabelUtils.appendToString, and its
        // return value is the final text.
        return LabelUtils.appendToString(sb, this.isAccountChangeAllowed, ')');
    }

    @Override
    public final boolean equals(Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof BouncerParameters)) {
            return false;
        }
        final BouncerParameters bouncerParameters = (BouncerParameters)o;
        if (!Intrinsics.areEqual(this.loginProperties, bouncerParameters.loginProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounts, bouncerParameters.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childInfoAccount, bouncerParameters.childInfoAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAccount, bouncerParameters.selectedAccount)) {
            return false;
        }
        if (this.isRelogin != bouncerParameters.isRelogin) {
            return false;
        }
        // Every earlier field already matched, so the result now depends only on this last flag.
        if (this.isAccountChangeAllowed != bouncerParameters.isAccountChangeAllowed) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.loginProperties.hashCode();
        final int hashCode2 = this.accounts.hashCode();
        final int hashCode3 = this.childInfoAccount.hashCode();
        final MasterAccount selectedAccount = this.selectedAccount;
        int hashCode4;
        if (selectedAccount == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = selectedAccount.hashCode();
        }
        final int n2 = this.isRelogin ? 1 : 0;
        final int n = this.isAccountChangeAllowed ? 1 : 0;
        // Combines the fields with the usual multiply-by-31 scheme in declaration order. A null
        // selectedAccount counts as 0 and each flag as 1 or 0, which keeps the hash consistent
        // with equals.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + n2) * 31) + n;
    }
}
