/*
 * Iterable that pairs a parent screen with its items. Iteration uses the stored list directly, so
 * later changes to that list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList implements Iterable<ListItem>, PartitionSource {

   public final Screen parent;
   public final List<ListItem> items;

   public ItemList(Screen parent, ArrayList items) {
      this.parent = parent;
      this.items = items;
   }

   @Override
   public final Iterator<ListItem> iterator() {
      return this.items.iterator();
   }
}
