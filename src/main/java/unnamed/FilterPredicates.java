/*
 * Validation predicates whose behaviour is chosen by the kind given to the constructor, so one
 * class serves many filter fields. As a list predicate it accepts any list with at least one
 * element, whatever the kind. As a value predicate it requires either a non-empty String or a
 * non-negative Long, depending on the kind. The caller must pair each kind with the matching value
 * type, because obj is cast without a check and a wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterPredicates implements ListPredicate, Predicate2 {

    /**
     * Selector read by both predicate methods; it is set once at construction, so a given instance
     * always applies the same rule.
     */
    public final int kind;
    public FilterPredicates(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch, including default, applies the same test, so the result depends only on the
     * list size: an empty list gives false and a list of one or more elements gives true. A null
     * list makes checkNotNullParameter throw before size is read.
     */
    @Override
    public final boolean isNonEmptyList(List list) {
        int kind = this.kind;
        // Kinds 2, 4, 15, 17, 18, 19 and 26 have their own cases; any other kind falls through to
        // default, with the same outcome.
        switch (kind) {
            case 2: {
                FilterPolicy policy = FilterPolicies.POLICY;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 4: {
                FilterSpec spec = CampaignFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 15: {
                FilterSpec spec = PhraseListFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 17: {
                FilterSpec spec = AdFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 18: {
                FilterSpec spec = BannerFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 19: {
                FilterSpec spec = GroupFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            case 26: {
                FilterSpec spec = ModelFilters.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
            default: {
                FilterSpec spec = AppConstants.FILTER;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;

            }
        }
    }

    /**
     * String kinds 0, 1, 13, 21, 22 and 27 require at least one character; Long kinds 3, 5, 6, 8
     * to 12, 14, 23 and 25, and every unlisted kind, require a value of zero or more.
     */
    @Override
    public final boolean isValid(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Unchecked cast: for this kind obj must be a String. A null passes the cast and
                // is then rejected by the next check.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Example: "" gives false and "a" gives true. " " also gives true, because only
                // the length is tested.
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 1: {
                String str = (String) obj;
                Expression2<FilterSpec.Mode> expression = ModeDefaults.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 3: {
                // Unboxing a null obj throws NullPointerException here. Example: -1L gives false,
                // while 0L and 5L give true.
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            }
            case 5: {
                // Same non-negative rule as kind 3. Long.MIN_VALUE fails and Long.MAX_VALUE
                // passes; the value is only compared, so nothing can overflow.
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = BudgetFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 6: {
                long longValue = ((Long) obj).longValue();
                FilterPredicates predicate = CountFilters.PREDICATE;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 8: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = OffsetFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 9: {
                long longValue = ((Long) obj).longValue();
                Expression2<Long> expression = bz1.j_2;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 10: {
                long longValue = ((Long) obj).longValue();
                Expression2<Long> expression = LogLimitFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 11: {
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            }
            case 12: {
                long longValue = ((Long) obj).longValue();
                Expression2<UnitValue> expression = UnitDefaults.DEFAULT_UNIT;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 13: {
                String str = (String) obj;
                FixedBuffer fixedBuffer = PatternFilters.Holder.BUFFER;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 14: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = SizeFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 21: {
                String str = (String) obj;
                FilterSpec spec = TagFilters.FILTER;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 22: {
                String str = (String) obj;
                FilterSpec spec = ArrayFilters.FILTER;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 23: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = RateFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 25: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = ModelFilters.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
            case 27: {
                String str = (String) obj;
                Expression2<Boolean> expression = TextInputTemplate.ALLOW_EMPTY_DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() >= 1) {
                    return true;
                }
                return false;
            }
            // Fallback for kinds without a case, such as 2, 4, 7, 15 to 20, 24, 26, and any kind
            // above 27 or below 0. All of them are treated as Long, so a String here throws
            // ClassCastException.
            default: {
                long longValue = ((Long) obj).longValue();
                FilterSpec spec = PagerDiv.FILTER;
                if (longValue >= 0) {
                    return true;
                }
                return false;
            }
        }

    }
}
