/*
 * Shared stateless function, INSTANCE, that maps a non-null DataItem to ValueFormatter2.format of
 * it with FormatStyle.DEFAULT; a null argument throws in the check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper5 extends Lambda implements Function1 {
   public static final ItemMapper5 INSTANCE = new ItemMapper5();

   @Override
   public final Object invoke(Object arg) {
      DataItem item = (DataItem)arg;
      Intrinsics.checkNotNullParameter(item, "item");
      return ValueFormatter2.format(item, FormatStyle.DEFAULT);
   }

   public ItemMapper5() {
      super(1);
   }
}
