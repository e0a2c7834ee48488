/*
 * Multi-purpose callback object: one class serves as a constraint-layout interpolator, an SQLite
 * version reader, a value validator and a list predicate. Only validate reads kind to choose which
 * check applies, and the other three methods behave the same for every instance. The validate
 * checks group by value type: string kinds need at least one character, kind 6 needs a strictly
 * positive double, and all remaining kinds need a non-negative long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class ValueValidator3 implements Interpolator, Function, ValueValidator,
        Predicate2 {

    public final int kind;
    public ValueValidator3(int kind) {
        this.kind = kind;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.h(f);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Reads the database's version number and boxes it as an Integer.
        return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
    }

    @Override // unnamed.ValueValidator
    public final boolean validate(Object value) {
        switch (kind) {
            case 26: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 25:
                return ((Long) value).longValue() >= 0;
            case 23:
                return ((Long) value).longValue() >= 0;
            case 22:
                return ((Long) value).longValue() >= 0;
            case 16: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 15: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 14:
                return ((Long) value).longValue() >= 0;
            case 13:
                return ((Long) value).longValue() >= 0;
            case 12:
                return ((Long) value).longValue() >= 0;
            // Any kind not listed, such as 7, falls through to the same non-negative long check as
            // kind 9.
            case 9:
            default:
                return ((Long) value).longValue() >= 0;
            case 6:
                // Zero fails here, unlike in the long checks, so kind 6 with 0.0 returns false.
                return ((Double) value).doubleValue() > 0.0d;
            case 5: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 4: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 3: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 2: {
                String s = (String) value;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() > 0;
            }
        }
    }

    @Override // unnamed.Predicate2
    public final boolean test(List list) {
        switch (kind) {
            default:
                // Every kind takes this branch, so an empty list fails and a single-element list
                // passes.
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
