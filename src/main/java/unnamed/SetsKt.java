/*
 * Set union helpers that return a new LinkedHashSet with the set's elements first and the added
 * ones after, leaving the input set untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt extends AccountListSerializer {
   public static final LinkedHashSet plus(Set set, Iterable elements) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      Intrinsics.checkNotNullParameter(elements, "elements");
      Number elementCount;
      if (elements instanceof Collection) {
         elementCount = ((Collection) elements).size();
      } else {
         elementCount = null;
      }

      // Capacity hint is the set size plus the count for a Collection, e.g. 3 plus 2 gives 5; for
      // other iterables the count is unknown, so a set of 3 gives 6.
      int expectedSize;
      if (elementCount != null) {
         int count = elementCount.intValue();
         expectedSize = set.size() + count;
      } else {
         expectedSize = set.size() * 2;
      }

      LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(expectedSize));
      result.addAll(set);
      CollectionUtils.addAllTo(elements, result);
      return result;
   }

   public static final LinkedHashSet plus(Set set, Object element) {
      Intrinsics.checkNotNullParameter(set, "<this>");
      LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(set.size() + 1));
      result.addAll(set);
      // A duplicate element is dropped by the set, and the original elements keep their leading
      // order.
      result.add(element);
      return result;
   }
}
