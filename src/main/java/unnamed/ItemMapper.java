/*
 * Stateless one-argument function, shared through INSTANCE, that requires a non-null DataItem and
 * formats it with ValueFormatter2 using BindingIdParser.instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ItemMapper
extends Lambda
implements UnaryFunction {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        DataItem dataItem = (DataItem)object;
        Checks.checkParameter(dataItem, "item");
        return ValueFormatter2.format(dataItem, BindingIdParser.instance);
    }
}
