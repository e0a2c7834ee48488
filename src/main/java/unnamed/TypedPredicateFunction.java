/*
 * One class whose kind field picks among several small predicates and functions, so instances of
 * different kinds serve as different callbacks. isValidList and isValid test the size, length or
 * range of their argument according to kind. apply either queries a database's lock or runs an
 * insert, and getInterpolation delegates to Transition.e whatever the kind. The kind is fixed at
 * construction, and callers must pass the argument type the chosen case casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class TypedPredicateFunction implements Interpolator, Function, ValueCheck, ListCheck {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    /**
     * Any int is accepted; values not named in a switch fall to that switch's default branch.
     */
    public TypedPredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValidList(List list) {
        // Every case, the default included, returns true only for a list with at least one
        // element: an empty list yields false and a one-element list yields true.
        switch (this.kind) {
            case 9:
                ns1 filterSpec = zx1.N;
                // Intrinsics.checkNotNullParameter throws NullPointerException for a null list, so
                // null never reaches the size test.
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 11:
                ns1 filterSpec2 = jy1.C;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 12:
                ns1 filterSpec3 = oy1.D;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 19:
                ns1 filterSpec4 = m02.J;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 21:
                ns1 filterSpec5 = y02.N;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 24:
                ns1 filterSpec6 = i12.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            case 25:
                ns1 filterSpec7 = y12.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
            default:
                ns1 filterSpec8 = y12.S;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // kind decides the argument type: string cases need at least one character, long cases
        // need zero or more, kind 7 needs a double above zero, and the default needs a double from
        // 0.0 to 1.0 inclusive.
        switch (this.kind) {
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Gives the same result as the length >= 1 tests in the other string cases: the
                // empty string fails and "a" passes.
                return str.length() > 0;
            case 4:
                String str2 = (String) obj;
                TypedPredicateFunction sharedFunction = sx0.a;
                Intrinsics.checkNotNullParameter(str2, "it");
                if (str2.length() >= 1) {
                    return true;
                }
                return false;
            case 6:
                String str3 = (String) obj;
                yz7 validator = ot1.c;
                Intrinsics.checkNotNullParameter(str3, "it");
                if (str3.length() >= 1) {
                    return true;
                }
                return false;
            case 7:
                // Unboxing a null Double throws NullPointerException. Because the bound is strict,
                // 0.0 fails while 0.5 passes.
                double doubleValue = (Double) obj;
                TypedPredicateFunction sharedFunction2 = cu1.b_4;
                if (doubleValue > 0.0d) {
                    return true;
                }
                return false;
            case 10:
                long longValue = (Long) obj;
                bn switchFunctionAdapter = cy1.e;
                // Unlike case 7, zero passes here, while -1 fails.
                if (longValue >= 0) {
                    return true;
                }
                return false;
            case 13:
                String str4 = (String) obj;
                ny2<Long> expression = bz1.j_2;
                Intrinsics.checkNotNullParameter(str4, "it");
                if (str4.length() >= 1) {
                    return true;
                }
                return false;
            case 14:
                long longValue2 = (Long) obj;
                ny2<Long> expression2 = jz1.h_2;
                if (longValue2 >= 0) {
                    return true;
                }
                return false;
            case 15:
                long longValue3 = (Long) obj;
                ny2<Double> expression3 = qz1.e_3;
                if (longValue3 >= 0) {
                    return true;
                }
                return false;
            case 17:
                String str5 = (String) obj;
                xz7 fixedBuffer = c02.g.f_2;
                Intrinsics.checkNotNullParameter(str5, "it");
                if (str5.length() >= 1) {
                    return true;
                }
                return false;
            case 23:
                long longValue4 = (Long) obj;
                ns1 filterSpec = f12.J;
                if (longValue4 >= 0) {
                    return true;
                }
                return false;
            case 27:
                String str6 = (String) obj;
                ns1 filterSpec2 = f22.M;
                Intrinsics.checkNotNullParameter(str6, "it");
                if (str6.length() >= 1) {
                    return true;
                }
                return false;
            case 28:
                String str7 = (String) obj;
                ns1 filterSpec3 = h22.T;
                Intrinsics.checkNotNullParameter(str7, "it");
                if (str7.length() >= 1) {
                    return true;
                }
                return false;
            default:
                double doubleValue2 = (Double) obj;
                ns1 filterSpec4 = s32.T;
                // Both ends are inclusive: 0.0 and 1.0 pass, while 1.01 and -0.1 fail; NaN fails
                // both comparisons and returns false.
                if (doubleValue2 >= 0.0d && doubleValue2 <= 1.0d) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 expects a SupportSQLiteDatabase and reports whether the current thread holds its
        // lock. Every other kind expects a SupportSQLiteStatement, runs it as an insert and boxes
        // the returned row id.
        switch (this.kind) {
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // kind is ignored here, so every instance interpolates the same way.
        return Transition.e(f);
    }
}
