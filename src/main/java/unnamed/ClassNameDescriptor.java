/*
 * Kotlin one-argument function, shared through INSTANCE, that passes names longer than one
 * character to AuctionBidSortKey.wrap with prefix "L" and suffix ';', and returns shorter names as
 * they are.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassNameDescriptor extends Lambda implements Function1 {
   public static final ClassNameDescriptor INSTANCE = new ClassNameDescriptor();

   public ClassNameDescriptor() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String name = (String)value;
      // An empty string has length 0 and so is returned unchanged.
      Intrinsics.checkNotNullParameter(name, "it");
      if (name.length() > 1) {
         value = AuctionBidSortKey.wrap("L", name, ';');
      } else {
         value = name;
      }

      return value;
   }
}
