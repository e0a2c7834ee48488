/*
 * Orders class descriptors by their name strings through compareNullable; an argument that is not
 * a descriptor fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
   public int compare(Object o1, Object o2) {
      return CommonUtils.compareNullable(DescriptorNames.nameOf((ClassDescriptor2)o1).asString(), DescriptorNames.nameOf((ClassDescriptor2)o2).asString());
   }
}
