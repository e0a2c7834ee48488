/*
 * Stateless one-argument function, shared through INSTANCE, that casts its argument to DataItem
 * and returns ItemSerializer.serialize of it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper2 extends Lambda implements Function1 {
    public static final ItemMapper2 INSTANCE = new ItemMapper2();

    public ItemMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-DataItem argument fails here with ClassCastException, and a null one fails on the
        // next check.
        DataItem item = (DataItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return ItemSerializer.serialize(item);
    }
}
