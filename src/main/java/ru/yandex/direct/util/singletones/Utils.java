/*
 * Small static helpers. They test membership, repeat a string into a list, collect enum names,
 * build key-based comparators, compare and hash with null tolerance, throw on a true condition,
 * and move an id in and out of a list, where 0 or null means no id.
 */
package ru.yandex.direct.util.singletones;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.yandex.direct.util.functional.Converter;

public final class Utils {

    private Utils() {
    }

    /**
     * A null value is never found. equals is called on each array item, so items must be non-null.
     * For example, in(2, 1, 2, 3) is true.
     */
    public static <T> boolean in(@Nullable T value, @NonNull T... array) {
        if (value == null) {
            return false;
        }
        boolean found = false;
        for (T item : array) {
            if (item.equals(value)) {
                found = true;
                break;
            }
        }
        return found;
    }

    @NonNull
    public static List<String> multiplyString(@Nullable String str, int count) {
        if (count == 1) {
            return Collections.singletonList(str);
        }
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            list.add(str);
        }
        return list;
    }

    @NonNull
    public static String[] toString(@NonNull Enum... enums) {
        String string[] = new String[enums.length];
        for (int i = 0; i < enums.length; i++) {
            string[i] = enums[i].name();
        }
        return string;
    }

    @NonNull
    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(@NonNull Converter<? super T, ? extends U> mapKey) {
        // Orders by the natural order of the extracted keys, which must be non-null. The
        // intersection cast makes the lambda Serializable.
        return (Comparator<T> & Serializable) (T a, T b) -> {
            final U ca = mapKey.convert(a);
            final U cv = mapKey.convert(b);
            return ca.compareTo(cv);
        };
    }

    public static boolean equals(@Nullable Object obj, @Nullable Object other) {
        return obj == null ? other == null : obj.equals(other);
    }

    public static int hash(@NonNull Object... values) {
        // Order-sensitive and accepts null elements: hash(a, b) usually differs from hash(b, a).
        return Arrays.hashCode(values);
    }

    public static void throwIfTrue(boolean expression, @Nullable String message) {
        if (expression) {
            throw new RuntimeException(message);
        }
    }

    @NonNull
    public static List<Long> wrapIdIntoList(@Nullable Long id) {
        // Null and 0 both give an empty list, and unwrapFirstIdFromList turns an empty list back
        // into 0, so wrapping then unwrapping 0 or null returns 0.
        List<Long> result = new ArrayList<>();
        if (id != null && id != 0) {
            result.add(id);
        }
        return result;
    }

    public static long unwrapFirstIdFromList(@NonNull List<Long> firstIds) {
        return firstIds.isEmpty() ? 0 : firstIds.get(0);
    }

    /**
     * True as soon as any argument is null or "". No arguments gives false.
     */
    public static boolean isAnyEmpty(@NonNull String... strings) {
        for (String str : strings) {
            if (Safe.isNullOrEmpty(str)) {
                return true;
            }
        }
        return false;
    }
}
