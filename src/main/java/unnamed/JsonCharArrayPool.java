/*
 * Holds a shared pool of char arrays. Its size is read once, when the class loads, from the
 * "kotlinx.serialization.json.pool.size" system property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonCharArrayPool {
   public static int counter;
   public static final JsonCharArrayPool INSTANCE = new JsonCharArrayPool();
   public static final ck<char[]> charArrayPool = new ck<>();
   public static final int POOL_SIZE;

   static {
      // POOL_SIZE falls back to 1048576 in three cases: the property is absent (the null check
      // throws), the lookup or parse throws, or it yields no integer.
      Object parsed;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"kotlinx.ser\u2026lization.json.pool.size\")");
         parsed = bq7.U(property);
      } catch (Throwable error) {
         parsed = na1.m(error);
      }

      int size;
      if (parsed instanceof tr6.a) {
         parsed = null;
      }

      Integer configured = (Integer)parsed;
      if (configured != null) {
         size = configured;
      } else {
         size = 1048576;
      }

      POOL_SIZE = size;
   }
}
