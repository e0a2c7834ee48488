/*
 * Stateless one-argument function that casts its input to DataItem and formats it with the shared
 * ItemTransformFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMapperFunction extends Lambda implements Function1 {
    public static final ItemMapperFunction INSTANCE = new ItemMapperFunction();

    public ItemMapperFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object dataItem) {
        // A non-DataItem argument fails the cast, and a null argument fails the check below.
        DataItem item = (DataItem) dataItem;
        Intrinsics.checkNotNullParameter(item, "item");
        return ValueFormatter2.format(item, ItemTransformFunction.INSTANCE);
    }
}
