/*
 * Stateless two-argument function that ConstantLoader.createLeft uses. Given a ConstantStore and a
 * member ItemInfo, it returns that member's entry from the store's fieldConstants map, or null
 * when there is none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FieldConstantSelector extends Lambda implements Function2 {
    public static final FieldConstantSelector INSTANCE = new FieldConstantSelector();

    public FieldConstantSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object store, Object item) {
        ConstantLoader.ConstantStore constantStore = (ConstantLoader.ConstantStore) store;
        ItemInfo iEnumEntryConstructor = (ItemInfo) item;
        // Both arguments are null-checked; the quoted labels serve only as error-message text.
        Intrinsics.checkNotNullParameter(constantStore, "$this$loadConstantFromProperty");
        Intrinsics.checkNotNullParameter(iEnumEntryConstructor, "it");
        return constantStore.fieldConstants.get(iEnumEntryConstructor);
    }
}
