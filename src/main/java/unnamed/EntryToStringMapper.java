/*
 * Shared Kotlin function that renders one map entry as key=value text. For example, key "ids" with
 * an int[] {1, 2} becomes ids=[1, 2]. Arrays would otherwise print as a type tag and a hash, so
 * they are expanded with the matching Arrays.toString overload, and any other value uses its own
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class EntryToStringMapper extends Lambda implements Function1 {
    public static final EntryToStringMapper INSTANCE = new EntryToStringMapper();

    public EntryToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String valueText;
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // The key is cast to String, so entries with other key types throw ClassCastException, and
        // a null key prints as "null".
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        if (value instanceof boolean[]) {
            valueText = Arrays.toString((boolean[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof char[]) {
            valueText = Arrays.toString((char[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof byte[]) {
            valueText = Arrays.toString((byte[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof short[]) {
            valueText = Arrays.toString((short[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof int[]) {
            valueText = Arrays.toString((int[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof float[]) {
            valueText = Arrays.toString((float[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof long[]) {
            valueText = Arrays.toString((long[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof double[]) {
            valueText = Arrays.toString((double[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else if (value instanceof Object[]) {
            valueText = Arrays.toString((Object[]) value);
            Intrinsics.checkNotNullExpressionValue(valueText, "toString(this)");
        } else {
            // A null value lands in this branch, since instanceof is false for null, and throws
            // NullPointerException.
            valueText = value.toString();
        }
        return key + '=' + valueText;
    }
}
