/*
 * Stateless singleton function that formats one DataItem with ValueFormatter2 and the default
 * FormatOptions; a null item fails the non-null check with an exception before formatting.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTransformer extends Lambda implements Function1 {
    public static final ItemTransformer INSTANCE = new ItemTransformer();

    public ItemTransformer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem dataItem = (DataItem) obj;
        Intrinsics.checkNotNullParameter(dataItem, "item");
        return ValueFormatter2.format(dataItem, FormatOptions.DEFAULT);
    }
}
