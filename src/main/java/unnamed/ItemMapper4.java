/*
 * Stateless one-argument function, shared through INSTANCE, that formats a DataItem with
 * ValueFormatter2 using PaymentStatusParser.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper4 extends Lambda implements Function1 {
    public static final ItemMapper4 INSTANCE = new ItemMapper4();

    public ItemMapper4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DataItem dataItem = (DataItem) obj;
        // A null item is rejected before formatting.
        Intrinsics.checkNotNullParameter(dataItem, "item");
        return ValueFormatter2.format(dataItem, PaymentStatusParser.INSTANCE);
    }
}
