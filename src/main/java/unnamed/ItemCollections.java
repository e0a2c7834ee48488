/*
 * Implements ItemsHolder by returning the constructor's list as the items, while the unique and
 * selected collections are always jo2.a and co2.a, independent of that list.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ItemCollections implements ItemsHolder {

    public final List<Item> items;

    public final Set<Item> uniqueItems;

    public final List<Item> selectedItems;

    public ItemCollections(List list) {
        jo2 emptyItems = jo2.a;
        co2 emptySelectedItems = co2.a;
        // The list is kept by reference, so later changes made by the caller show through
        // getItems.
        this.items = list;
        this.uniqueItems = emptyItems;
        this.selectedItems = emptySelectedItems;
    }

    @Override // unnamed.ItemsHolder
    public final List<Item> getItems() {
        return this.items;
    }

    @Override // unnamed.ItemsHolder
    public final List<Item> getSelectedItems() {
        return this.selectedItems;
    }

    @Override // unnamed.ItemsHolder
    public final Set<Item> getUniqueItems() {
        return this.uniqueItems;
    }
}
