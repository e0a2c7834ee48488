/*
 * Orders SortableValue items by comparing their sortKey fields with ah1.v. Any other object type
 * fails with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
   public ValueComparator() {
   }

   @Override
   public final int compare(Object first, Object second) {
      return ah1.v(((SortableValue)first).sortKey, ((SortableValue)second).sortKey);
   }
}
