/*
 * Iterable helpers: a size lookup with a caller-supplied default, and flattening an iterable of
 * iterables into one ArrayList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public class IterablesKt extends ViewBindingUtils {
    public static final int sizeOrDefault(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // For example, a List of 3 gives 3, while any non-Collection iterable gives i.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static final ArrayList flatten(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            MutableCollections.addAll((Iterable) next, arrayList);
        }
        return arrayList;
    }
}
