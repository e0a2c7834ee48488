/*
 * Function that returns true when an index list holds more than one entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HasMultipleIndexes extends Lambda implements Function1 {
    public static final HasMultipleIndexes INSTANCE = new HasMultipleIndexes();

    public HasMultipleIndexes() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "indexes");
        // Examples: an empty or one-element list gives false, a two-element list gives true.
        return Boolean.valueOf(list.size() > 1);
    }
}
