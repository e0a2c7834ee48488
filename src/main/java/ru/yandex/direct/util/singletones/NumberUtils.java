/*
 * Static numeric helpers for chart data and comparisons. toFloatArray turns a list into floats
 * with NaN for nulls, and normalize rescales such an array to 0..1 while keeping the NaN entries;
 * the rest round, clamp, interpolate and compare values. The private constructor blocks
 * instantiation.
 */
package ru.yandex.direct.util.singletones;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;


public final class NumberUtils {
    public static final double EPSILON = 1.0E-5d;

    /**
     * Scales the array to 0..1 in place, so [2, 4, 6] becomes [0, 0.5, 1]. NaN entries never win
     * the comparisons in min and max and stay NaN through the arithmetic. An empty array leaves
     * min at +∞ and max at −∞, so the loops have nothing to do.
     */
    public static void normalize(float[] data) {
        float min = min(data);
        float max = max(data);
        int i;
        if (max - min == 0.0f) {
            // All values are equal: put them in the middle, keeping NaN gaps
            for (i = 0; i < data.length; i++) {
                float normalized;
                float value = data[i];
                if (Float.isNaN(value)) {
                    normalized = Float.NaN;
                } else {
                    normalized = 0.5f;
                }
                data[i] = normalized;
            }
            return;
        }
        for (i = 0; i < data.length; i++) {
            data[i] = (data[i] - min) / (max - min);
        }
    }

    private static double roundUp(double val, int signs) {
        double k = Math.pow(10.0d, (double) signs);
        // Math.round rounds to the nearest value: 1.234 with signs 2 becomes 123.4, rounds to 123,
        // and gives 1.23.
        return ((double) Math.round(k * val)) / k;
    }

    public static <T extends Number> float[] toFloatArray(List<T> data) {
        float[] floatData = new float[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Number val = (Number) data.get(i);
            float f = val == null ? Float.NaN : val.floatValue();
            floatData[i] = f;
        }
        return floatData;
    }

    public static boolean twoIdsAreEquals(@Nullable Long first, @Nullable Long second) {
        // null and 0 both count as an absent id, so (null, 0) is true while (0, 5) is false.
        if (first == null || first.longValue() == 0) {
            return second == null || second.longValue() == 0;
        } else {
            return first.equals(second);
        }
    }

    private NumberUtils() {
    }

    public static boolean bitwiseEquals(float first, float second) {
        // Raw bits tell 0.0 from -0.0, and a NaN equals another NaN only when their bits match.
        return Float.floatToRawIntBits(first) == Float.floatToRawIntBits(second);
    }

    public static int clamp(int value, int min, int max) {
        // min must be strictly below max; equal bounds throw as well.
        if (min < max) {
            if (value <= min) {
                return min;
            }
            if (value >= max) {
                return max;
            }
            return value;
        }
        throw new IllegalArgumentException("Expected min < max, but got min=" + min + ", max=" + max + ".");
    }

    public static float interpolate(float start, float stop, float part) {
        return start + (stop - start) * part;
    }

    public static boolean isFinite(double x) {
        // NaN and both infinities fail this test.
        return Math.abs(x) <= Double.MAX_VALUE;
    }

    public static float max(float[] data) {
        float max = Float.NEGATIVE_INFINITY;
        for (float v : data) {
            if (v > max) {
                max = v;
            }
        }
        return max;
    }

    public static float min(float[] data) {
        float min = Float.POSITIVE_INFINITY;
        for (float v : data) {
            if (v < min) {
                min = v;
            }
        }
        return min;
    }

    public static double round(double val, int signs) {
        // Mode 4 is ROUND_HALF_UP, applied to the exact binary value of the double, so 0.125 with
        // 2 signs gives 0.13.
        return new BigDecimal(val).setScale(signs, 4).doubleValue();
    }

    public static double roundUpToTwoSigns(double val) {
        return roundUp(val, 2);
    }
}
