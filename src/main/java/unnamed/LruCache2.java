/*
 * Size-bounded least-recently-used cache. An access-ordered LinkedHashMap holds each value with
 * its computed size, and put keeps a running total that trimToSize brings back under maxSize by
 * evicting the eldest entries. Subclasses may override sizeOf, which defaults to 1 per entry, and
 * entryRemoved, which is called for evicted, rejected or replaced values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {

   public final LinkedHashMap<T, Entry2<Y>> map;
   public final long maxSize;
   public long currentSize;

   public LruCache2(long maxSize) {
      // The true flag orders the map by access, so get moves an entry to the end and the
      // iterator's first entry is the least recently used.
      this.map = new LinkedHashMap<>(100, 0.75F, true);
      this.maxSize = maxSize;
   }

   @Nullable
   public final synchronized Y get(@NonNull T key) {
      Entry2<Y> entry = this.map.get(key);
      return entry != null ? entry.value : null;
   }

   @Nullable
   public final synchronized Y put(@NonNull T key, @Nullable Y value) {
      int size = this.sizeOf(value);
      // A value whose size is at least maxSize is never stored. It is reported as removed and put
      // returns null; with the default size of 1, a maxSize of 1 stores nothing.
      if (size >= this.maxSize) {
         this.entryRemoved(key, value);
         return null;
      }

      if (value != null) {
         this.currentSize += size;
      }

      Entry2<Y> previous = this.map.put(key, value == null ? null : new Entry2<>(value, size));
      // The replaced entry's size is taken off the total, and entryRemoved fires only when the old
      // value differs from the new one.
      if (previous != null) {
         this.currentSize -= previous.size;
         if (!previous.value.equals(value)) {
            this.entryRemoved(key, previous.value);
         }
      }

      this.trimToSize(this.maxSize);
      return previous != null ? previous.value : null;
   }

   public final synchronized void trimToSize(long size) {
      // For example, with maxSize 3 and sizes of 1, a fourth put raises the total to 4, so the
      // eldest entry is evicted and the total drops back to 3.
      while(this.currentSize > size) {
         Iterator<Map.Entry<T, Entry2<Y>>> iterator = this.map.entrySet().iterator();
         Map.Entry<T, Entry2<Y>> eldest = iterator.next();
         Entry2<Y> toRemove = eldest.getValue();
         this.currentSize -= toRemove.size;
         T key = eldest.getKey();
         iterator.remove();
         this.entryRemoved(key, toRemove.value);
      }

   }

   public int sizeOf(@Nullable Y value) {
      return 1;
   }

   public void entryRemoved(@NonNull T key, @Nullable Y value) {
   }

   public static final class Entry2<Y> {

      public final Y value;
      public final int size;

      public Entry2(Y value, int size) {
         this.value = value;
         this.size = size;
      }
   }
}
