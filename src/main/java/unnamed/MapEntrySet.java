/*
 * Entry-set view over a yt4 map. Reads, membership tests, removal and clearing all go to the
 * backing map, so a change made through either one is seen by the other. Adding entries is
 * refused. Bulk removal and retention first call backing.c() and then use the inherited SizedSet
 * logic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends SizedSet {
   public final yt4<K, V> backing;

   public MapEntrySet(yt4<K, V> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   @Override
   public boolean add(Object element) {
      // The cast runs first, so a non-entry argument fails with ClassCastException; any entry ends
      // in UnsupportedOperationException.
      Intrinsics.checkNotNullParameter((Map.Entry)element, "element");
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   public final boolean containsEntry(Object element) {
      // Non-entry objects, including null, count as absent rather than causing an error.
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         Intrinsics.checkNotNullParameter(entry, "element");
         return this.backing.g(entry);
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.backing.d(elements);
   }

   /**
    * Removes only when the key is present and the stored value equals the entry's value under
    * Intrinsics.areEqual, which treats two nulls as equal. For example, with a mapped to 1,
    * removing (a, 2) returns false and leaves the map unchanged.
    */
   public final boolean removeEntry(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         Intrinsics.checkNotNullParameter(entry, "element");
         yt4<K, V> backing = this.backing;
         backing.c();
         int index = backing.i((K)entry.getKey());
         boolean removed = false;
         // A negative index means the key was not found, so nothing is removed.
         if (index >= 0) {
            V[] values = backing.b;
            Intrinsics.checkNotNull(values);
            if (Intrinsics.areEqual(values[index], entry.getValue())) {
               backing.l(index);
               removed = true;
            }
         }

         return removed;
      }
   }

   @Override
   public Iterator<Map.Entry<K, V>> iterator() {
      return new yt4.b<>(this.backing);
   }

   @Override
   public boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.c();
      return super.retainAll(elements);
   }

   @Override
   public int computeSize() {
      return this.backing.h;
   }

   @Override
   public void clear() {
      this.backing.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.containsEntry(element);
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public boolean remove(Object element) {
      return this.removeEntry(element);
   }
}
