/*
 * Named visibility level that compares against another through ranks from VisibilityRanks.RANKS.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Visibility {
    public final String name;
    public final boolean isInternal;

    public Visibility(String name, boolean isInternal) {
        this.name = name;
        this.isInternal = isInternal;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return getName();
    }

    /**
     * Returns 0 for the same instance and otherwise this rank minus the other's, so ranks 3 and 1
     * give 2. It returns null when either rank is missing or both ranks are equal, so distinct
     * objects of equal rank do not compare as 0.
     */
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Integer result;
        if (this == visibility) {
            result = 0;
        } else {
            yt4 ranks = VisibilityRanks.RANKS;
            Integer thisRank = (Integer) ranks.get(this);
            Integer otherRank = (Integer) ranks.get(visibility);
            result = thisRank != null && otherRank != null && !Intrinsics.areEqual(thisRank, otherRank)
                    ? Integer.valueOf(thisRank.intValue() - otherRank.intValue()) : null;
        }
        return result;
    }

    public Visibility normalize() {
        return this;
    }
}
