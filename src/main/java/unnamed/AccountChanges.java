/*
 * Groups account rows into five lists by outcome: added, updated, master token updated, removed
 * and skipped. hasChanges looks only at added, updated and removed. equals, hashCode and toString
 * use all five lists in the same field order, so two instances are equal only when every list
 * matches element by element.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.yandex.passport.internal.AccountRow;

import java.util.ArrayList;
import java.util.List;

public final class AccountChanges {
    @NonNull
    public final List<AccountRow> added;
    @NonNull
    public final List<AccountRow> updated;
    @NonNull
    public final List<AccountRow> masterTokenUpdated;
    @NonNull
    public final List<AccountRow> removed;
    @NonNull
    public final List<AccountRow> skipped;

    /**
     * The five lists are stored by reference and not copied. A later change to a passed ArrayList
     * therefore shows up in these fields and in the results of hasChanges, equals and hashCode.
     */
    @VisibleForTesting(
            otherwise = 2
    )
    public AccountChanges(@NonNull ArrayList added, @NonNull ArrayList updated, @NonNull ArrayList masterTokenUpdated, @NonNull ArrayList removed, @NonNull ArrayList skipped) {
        this.added = added;
        this.updated = updated;
        this.masterTokenUpdated = masterTokenUpdated;
        this.removed = removed;
        this.skipped = skipped;
    }

    // Master token updates and skipped rows do not count as changes.
    public final boolean hasChanges() {
        boolean result;
        // Example: with added and updated empty and one row in removed, the result is true. With
        // rows only in masterTokenUpdated or skipped, the result is false.
        if (!(this.added.size() > 0)) {
            if (this.updated.size() > 0) {
                result = true;
            } else {
                result = this.removed.size() > 0;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o != null && AccountChanges.class == o.getClass()) {
            AccountChanges other = (AccountChanges) o;
            if (!this.added.equals(other.added)) {
                result = false;
            } else if (!this.updated.equals(other.updated)) {
                result = false;
            } else if (!this.masterTokenUpdated.equals(other.masterTokenUpdated)) {
                result = false;
            } else if (!this.removed.equals(other.removed)) {
                result = false;
            } else {
                result = this.skipped.equals(other.skipped);
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next list's hash, in the same field order that
        // equals compares, so equal instances get equal hashes.
        return ((((this.added.hashCode() * 31 + this.updated.hashCode()) * 31 + this.masterTokenUpdated.hashCode()) * 31 + this.removed.hashCode()) * 31) + this.skipped.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder()
                .append(AccountChanges.class.getSimpleName()).append("{added=")
                .append(this.added)
                .append(", updated=")
                .append(this.updated).append(", masterTokenUpdated=")
                .append(this.masterTokenUpdated).append(", removed=")
                .append(this.removed).append(", skipped=");
        // The skipped list and the closing brace are added through
        // StringBuilderUtils.appendAndClose.
        return StringBuilderUtils.appendAndClose(builder, this.skipped, '}');
    }
}
