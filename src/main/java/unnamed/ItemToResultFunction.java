/*
 * A singleton one-argument Kotlin lambda that casts its argument to DataItem, rejects null, and
 * formats it with ValueFormatter2 in FormatStyle.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemToResultFunction extends Lambda implements Function1 {
    public static final ItemToResultFunction INSTANCE = new ItemToResultFunction();

    public ItemToResultFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object dataItem) {
        DataItem item = (DataItem) dataItem;
        Intrinsics.checkNotNullParameter(item, "item");
        return ValueFormatter2.format(item, FormatStyle.DEFAULT);
    }
}
