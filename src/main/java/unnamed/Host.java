/*
 * A value type with no state. Any two Host instances are equal, hashCode is the same constant for
 * all of them, and toString always returns "Host(pattern=null)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Host {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Host) {
            if (Intrinsics.areEqual(null, null)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{null, Boolean.FALSE});
   }

   @Override
   public final String toString() {
      return "Host(pattern=null)";
   }
}
