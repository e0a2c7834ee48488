/*
 * A string preference tied to StashCell2.INSTANCE. Its findCell turns the stored string into the
 * matching StashCell constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PassportStashCellOption extends PreferenceBase<String> {
    public PassportStashCellOption(String str) {
        super(StashCell2.INSTANCE, str);
    }

    public final StashCell findCell() {
        String str = (String) this.value;
        Intrinsics.checkNotNullParameter(str, "passportStashCell");
        StashCell[] values = StashCell.values();
        int length = values.length;
        int i = 0;
        StashCell stashCell;
        // Scans StashCell.values() in declaration order and stops at the first constant whose key
        // equals the stored string, so if keys repeat, the earliest one wins.
        while (true) {
            if (i >= length) {
                stashCell = null;
                break;
            }
            stashCell = values[i];
            if (Intrinsics.areEqual(stashCell.key, str)) {
                break;
            } else {
                i++;
            }
        }
        if (stashCell != null) {
            return stashCell;
        }
        // If nothing matches, including when the enum is empty, this throws IllegalStateException
        // naming the stored value instead of returning null.
        throw new IllegalStateException(("no such cell " + ((String) this.value)).toString());
    }
}
