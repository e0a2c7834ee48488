/*
 * Template holding a list of items. A null list is rejected at construction, and the given list is
 * stored as the same reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListHolder implements Template {
    public static final DispatchFunction CONFIG = new DispatchFunction(5);
    public final List<ListItem> items;

    public ItemListHolder(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = (List<ListItem>) list;
    }

}
