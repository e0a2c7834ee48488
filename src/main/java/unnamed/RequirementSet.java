/*
 * Holds a list of Requirement values. Factory.fromTable builds one from a RequirementTable and
 * returns the shared EMPTY instance when the table's list has no elements, so every empty set is
 * the same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RequirementSet {
    /**
     * EMPTY wraps EmptyListHolder.INSTANCE, not a table's own list, so an empty table's list is
     * never kept.
     */
    public static final RequirementSet EMPTY = new RequirementSet(EmptyListHolder.INSTANCE);
    public final List<Requirement> requirements;

    public static final class Factory {
        public static RequirementSet fromTable(RequirementTable requirementTable) {
            RequirementSet requirementSet;
            if (requirementTable.requirementList.size() == 0) {
                requirementSet = EMPTY;
            } else {
                List<Requirement> requirementList = requirementTable.requirementList;
                Intrinsics.checkNotNullExpressionValue(requirementList, "table.requirementList");
                requirementSet = new RequirementSet(requirementList);
            }
            return requirementSet;
        }
    }

    public RequirementSet(List<Requirement> list) {
        this.requirements = list;
    }
}
