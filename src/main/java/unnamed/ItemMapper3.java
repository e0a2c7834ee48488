/*
 * Stateless shared function that turns a DataItem into its formatted value using the default
 * format; a null item throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper3 extends Lambda implements Function1 {

    public static final ItemMapper3 instance = new ItemMapper3();

    public ItemMapper3() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DataItem dataItem = (DataItem) o;
        Intrinsics.checkNotNullParameter(dataItem, "item");
        return ValueFormatter2.format(dataItem, ItemFormat.DEFAULT);
    }

}
