/*
 * Static helpers that tolerate null input. They cover enum lookup that returns null instead of
 * throwing, null-or-empty checks, comparisons that put null first, a default-value picker, a
 * first-element function for RxJava chains and a toast that shows only while the fragment has a
 * context. The public compare overloads for comparables, strings and numbers all go through one
 * private compare. That method settles nulls before calling a comparator, so all three share the
 * same null ordering.
 */
package ru.yandex.direct.util.singletones;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.util.functional.Supplier;

import io.reactivex.functions.Function;

public class Safe {

    private static final String TAG = "Safe";

    private Safe() {
    }

    @Nullable
    public static <T extends Enum<T>> T valueOf(@NonNull Class<T> cls, @Nullable String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(cls, name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(@Nullable String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Natural ordering through compareTo, after the shared null handling.
     */
    public static <T extends Comparable<T>> int compare(@Nullable T o1, @Nullable T o2) {
        return compare(o1, o2, T::compareTo);
    }

    public static int compare(@Nullable String o1, @Nullable String o2) {
        return compare(o1, o2, String::compareTo);
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj, @NonNull String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    // Null values are ordered before non-null ones.
    private static <T> int compare(
            @Nullable T o1,
            @Nullable T o2,
            @NonNull BiConverter<T, T, Integer> comparator) {
        // Traced: (null, "a") gives -1, ("a", null) gives 1 and (null, null) gives 0. The
        // comparator is only ever called with two non-null values.
        if (o1 == null) {
            return o2 == null ? 0 : -1;
        }
        if (o2 == null) {
            return 1;
        }
        return comparator.apply(o1, o2);
    }

    @NonNull
    public static <T> Function<List<T>, T> firstOrThrow(@NonNull Supplier<RuntimeException> supplier) {
        return list -> {
            if (list.isEmpty()) {
                throw supplier.get();
            }
            return list.get(0);
        };
    }

    @NonNull
    public static <T> T getOrDefault(@Nullable T value, @NonNull T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static void showToast(@NonNull Fragment fragment, @StringRes int stringRes) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the toast is skipped and only an error is logged,
        // instead of failing.
        if (context == null) {
            Log.e(TAG, "Context is not attached to the target fragment. Cannot show Toast.");
            return;
        }
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares by doubleValue, so mixed types compare by magnitude: Integer 3 against Long 3 gives
     * 0. Nulls still sort first.
     */
    public static int compare(@Nullable Number number1, @Nullable Number number2) {
        return Safe.compare(number1, number2,
                (first, second) -> Double.compare(first.doubleValue(), second.doubleValue()));
    }

    /**
     * Same comparison with no null handling. Double.compare places NaN above every other value and
     * -0.0 below 0.0.
     */
    public static int compareAsDouble(@NonNull Number first, @NonNull Number second) {
        return Double.compare(first.doubleValue(), second.doubleValue());
    }
}
