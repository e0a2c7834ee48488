/*
 * Process-wide lookup of session entries by string key, guarded by one shared lock. The
 * WeakHashMap lets an entry be dropped once its key is no longer strongly referenced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class SessionCache {
   public static final Object lock = new Object();
   public static final WeakHashMap cache = new WeakHashMap<>();

   public static SessionEntry get(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      SessionEntry entry;
      synchronized (lock) {
         // Returns null when the key is absent or its entry has been dropped.
         entry = (SessionEntry)cache.get(key);
      }

      return entry;
   }
}
