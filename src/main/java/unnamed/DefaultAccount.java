/*
 * Immutable view of one account for display: the master account, display names, login, avatar URL,
 * a plus flag, a provider variant, an optional delete-message override and a list of badges.
 * toString, equals and hashCode cover all nine fields in Kotlin data-class style, so two instances
 * match only if every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.account.MasterAccount;

import java.util.List;

public final class DefaultAccount {
    public final MasterAccount masterAccount;
    public final String primaryDisplayName;
    public final String secondaryDisplayName;
    public final String displayLogin;
    public final String avatarUrl;
    public final boolean hasPlus;
    public final AuthProvider variant;
    public final String deleteMessageOverride;
    /**
     * hashCode dereferences this list, as it does masterAccount and variant, so all three must be
     * non-null before an instance is hashed.
     */
    public final List<AccountBadge> badges;

    public DefaultAccount(
        MasterAccount masterAccount,
        String primaryDisplayName,
        String secondaryDisplayName,
        String displayLogin,
        String avatarUrl,
        boolean hasPlus,
        AuthProvider variant,
        String deleteMessageOverride,
        List<AccountBadge> badges
    ) {
        this.masterAccount = masterAccount;
        this.primaryDisplayName = primaryDisplayName;
        this.secondaryDisplayName = secondaryDisplayName;
        this.displayLogin = displayLogin;
        this.avatarUrl = avatarUrl;
        this.hasPlus = hasPlus;
        this.variant = variant;
        this.deleteMessageOverride = deleteMessageOverride;
        this.badges = badges;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultAccount(masterAccount=");
        sb.append(masterAccount);
        sb.append(", primaryDisplayName=");
        sb.append(primaryDisplayName);
        sb.append(", secondaryDisplayName=");
        sb.append(secondaryDisplayName);
        sb.append(", displayLogin=");
        sb.append(displayLogin);
        sb.append(", avatarUrl=");
        // The avatar is printed through AuthUrl.toStringValue, and a null avatar is printed as the
        // literal "null".
        sb.append(avatarUrl == null ? "null" : AuthUrl.toStringValue(avatarUrl));
        sb.append(", hasPlus=");
        sb.append(hasPlus);
        sb.append(", variant=");
        sb.append(variant);
        sb.append(", deleteMessageOverride=");
        sb.append(deleteMessageOverride);
        sb.append(", badges=");
        // The builder, the badge list and the closing ')' go to CollectionFormatter, and its
        // result is returned as the whole string.
        return CollectionFormatter.format(sb, badges, ')');
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (running + fieldHash) * 31, and a null string adds 0.
        // masterAccount, variant and badges are dereferenced directly.
        int masterHash = masterAccount.hashCode();
        // primaryDisplayName is combined by HashCodes.combineHash, starting from masterHash * 31.
        // Its result then feeds the same running pattern.
        int combineHash = HashCodes.combineHash(primaryDisplayName, masterHash * 31, 31);

        int i = 0;
        int withSecondary = (combineHash + (secondaryDisplayName == null ? 0 : secondaryDisplayName.hashCode())) * 31;
        String login = displayLogin;
        int withLogin = (withSecondary + (login == null ? 0 : login.hashCode())) * 31;
        String avatar = avatarUrl;
        // hasPlus adds 1 when true and 0 when false. For example, if the running value before this
        // step is 0 and hasPlus is true, withPlus is 1.
        int withPlus = ((withLogin + (avatar == null ? 0 : avatar.hashCode())) * 31) + (hasPlus ? 1 : 0);
        int withVariant = ((withPlus * 31) + variant.hashCode()) * 31;
        String deleteMessage = deleteMessageOverride;
        if (deleteMessage != null) {
            i = deleteMessage.hashCode();
        }

        // badges is the last term and is added without a further multiply.
        return ((withVariant + i) * 31) + badges.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAccount)) {
            return false;
        }

        DefaultAccount defaultAccount = (DefaultAccount) obj;

        // hasPlus is compared with ==. Every other field goes through areEqual, which accepts
        // nulls on either side.
        return Intrinsics.areEqual(masterAccount, defaultAccount.masterAccount) &&
            Intrinsics.areEqual(primaryDisplayName, defaultAccount.primaryDisplayName) &&
            Intrinsics.areEqual(secondaryDisplayName, defaultAccount.secondaryDisplayName) &&
            Intrinsics.areEqual(displayLogin, defaultAccount.displayLogin) &&
            Intrinsics.areEqual(avatarUrl, defaultAccount.avatarUrl) &&
            hasPlus == defaultAccount.hasPlus &&
            Intrinsics.areEqual(variant, defaultAccount.variant) &&
            Intrinsics.areEqual(deleteMessageOverride, defaultAccount.deleteMessageOverride) &&
            Intrinsics.areEqual(badges, defaultAccount.badges);
    }

    /**
     * The no-arg constructor always throws, because throw null raises a NullPointerException.
     * Usable instances therefore come only from the full constructor.
     */
    public DefaultAccount() {
        throw null;
    }
}
