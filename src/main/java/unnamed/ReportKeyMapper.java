/*
 * Kotlin one-argument lambda that casts its input to DataItem and maps it with the item mapper
 * from the store's flags component, fetching that mapper again on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportKeyMapper extends Lambda implements Function1 {
    public final PaymentFlagsProvider store;

    public ReportKeyMapper(PaymentFlagsProvider store) {
        super(1);
        this.store = store;
    }

    public final Object invoke(Object item) {
        DataItem dataItem = (DataItem) item;
        return this.store.getFlagsComponent().getItemMapper().map(dataItem);
    }
}
