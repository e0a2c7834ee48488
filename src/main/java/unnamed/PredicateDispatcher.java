/*
 * Validator object whose kind, fixed at construction, picks one check in each of its two isValid
 * methods: a non-empty list, a non-empty string, a non-negative long or a double within a range.
 * The list check is the same for every kind; only the single-value method really depends on kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PredicateDispatcher implements ListPredicate, Predicate2 {
    public final int kind;

    @Override
    public final boolean isValid(List it) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 15:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 16:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 17:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 19:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 20:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 26:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return it.size() >= 1;
        }
    }

    @Override
    public final boolean isValid(Object it) {
        switch (this.kind) {
            case 0:
                String it2 = (String) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The empty string fails; a single space passes, since only length is checked.
                return it2.length() >= 1;
            case 1:
                String it3 = (String) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.length() >= 1;
            case 2:
                String it4 = (String) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.length() >= 1;
            case 5:
                long j = ((Long) it).longValue();
                long it5 = j;
                // Zero counts as valid; -1 fails.
                return it5 >= 0L;
            case 6:
                long j2 = ((Long) it).longValue();
                long it6 = j2;
                return it6 >= 0L;
            case 9:
                long j3 = ((Long) it).longValue();
                long it7 = j3;
                return it7 >= 0L;
            case 10:
                long j4 = ((Long) it).longValue();
                long it8 = j4;
                return it8 >= 0L;
            case 12:
                long j5 = ((Long) it).longValue();
                long it9 = j5;
                return it9 >= 0L;
            case 13:
                String it10 = (String) it;
                Intrinsics.checkNotNullParameter(it10, "it");
                return it10.length() >= 1;
            case 18:
                double d = ((Double) it).doubleValue();
                double it11 = d;
                // Closed range: 0.0 and 1.0 pass, 1.5 fails.
                return it11 >= 0.0d && it11 <= 1.0d;
            case 21:
                String it12 = (String) it;
                Intrinsics.checkNotNullParameter(it12, "it");
                return it12.length() >= 1;
            case 23:
                double d2 = ((Double) it).doubleValue();
                double it13 = d2;
                // Strictly positive, unlike kind 18: 0.0 fails here, while 0.0001 passes.
                return it13 > 0.0d;
            case 24:
                String it14 = (String) it;
                Intrinsics.checkNotNullParameter(it14, "it");
                return it14.length() >= 1;
            case 25:
                String it15 = (String) it;
                Intrinsics.checkNotNullParameter(it15, "it");
                return it15.length() >= 1;
            default:
                String it16 = (String) it;
                Intrinsics.checkNotNullParameter(it16, "it");
                return it16.length() >= 1;
        }
    }

    /**
     * The kind is never checked against the listed cases, so any int is accepted.
     */
    public PredicateDispatcher(int i) {
        this.kind = i;
    }
}
