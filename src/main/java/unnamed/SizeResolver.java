/*
 * Converts a FixedSize into whole pixels for the given display metrics. The unit expression is
 * evaluated first and its ordinal mapped to a branch code: ordinal 0 goes through
 * DimensionUtil.dpToPx, 1 through spToPx, 2 uses the value as raw pixels, and any other or missing
 * unit also reads the raw value but with null checks. Raw values outside the int range are
 * clamped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.DisplayMetrics;

import androidx.annotation.Px;

public final class SizeResolver {
    @Px
    public static final int resolvePixels(FixedSize size, ExpressionResolver expressionResolver, DisplayMetrics metrics) {
        SizeUnit unit;
        Expression<Long> expression;
        Expression<SizeUnit> unitExpression;
        Intrinsics.checkNotNullParameter(expressionResolver, "expressionResolver");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        int inappropriateBlockIndices = 0;
        // A null size or null unit expression leaves unit null, which later takes the null-checked
        // fallback branch.
        if (size != null && (unitExpression = size.unit) != null) {
            unit = unitExpression.evaluate(expressionResolver);
        } else {
            unit = null;
        }
        int appropriationPointLength;
        // Example: ordinal 1 maps to code 2, so the spToPx branch runs; any ordinal above 2 maps
        // to -1.
        if (unit != null) {
            appropriationPointLength = unit.ordinal();
            if (appropriationPointLength != 0) {
                if (appropriationPointLength != 1) {
                    if (appropriationPointLength != 2) {
                        appropriationPointLength = -1;
                    } else {
                        appropriationPointLength = 3;
                    }
                } else {
                    appropriationPointLength = 2;
                }
            } else {
                appropriationPointLength = 1;
            }
        } else {
            appropriationPointLength = -1;
        }
        if (appropriationPointLength != 1) {
            int minimalCodePointCount = Integer.MAX_VALUE;
            if (appropriationPointLength != 2) {
                if (appropriationPointLength != 3) {
                    inappropriateBlockIndices = 0;
                    // A null size, a null value expression or a value that evaluates to null all
                    // return 0.
                    if (size != null && (expression = size.value) != null) {
                        Long resolvedValue = expression.evaluate(expressionResolver);
                        if (resolvedValue == null) {
                            return 0;
                        }
                        long value = resolvedValue.longValue();
                        // Shifting right by 31 gives 0 or -1 exactly when the long fits in an int;
                        // example: 3,000,000,000 shifts to 1 and clamps to Integer.MAX_VALUE,
                        // while -3,000,000,000 shifts to -2 and clamps to Integer.MIN_VALUE.
                        long rawValue = value >> 31;
                        if (rawValue != 0 && rawValue != -1) {
                            if (value <= 0) {
                                minimalCodePointCount = Integer.MIN_VALUE;
                            }
                            inappropriateBlockIndices = minimalCodePointCount;
                        } else {
                            inappropriateBlockIndices = (int) value;
                        }
                    }
                } else {
                    long value2 = size.value.evaluate(expressionResolver).longValue();
                    long rawValue2 = value2 >> 31;
                    if (rawValue2 != 0 && rawValue2 != -1) {
                        if (value2 <= 0) {
                            minimalCodePointCount = Integer.MIN_VALUE;
                        }
                        inappropriateBlockIndices = minimalCodePointCount;
                    } else {
                        inappropriateBlockIndices = (int) value2;
                    }
                }
            } else {
                // Only reached with a non-null unit, which needs a non-null size, so size is read
                // here without a check; the metrics do the scaling.
                inappropriateBlockIndices = DimensionUtil.spToPx(size.value.evaluate(expressionResolver), metrics);
            }
        } else {
            inappropriateBlockIndices = DimensionUtil.dpToPx(size.value.evaluate(expressionResolver), metrics);
        }
        return inappropriateBlockIndices;
    }
}
