/*
 * Exposes a list of items, a set of unique items and the selected items.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ItemsHolder {
    List<ItemModel> getItems();

    Set<ItemModel> getUniqueItems();

    List<ItemModel> getSelectedItems();
}
