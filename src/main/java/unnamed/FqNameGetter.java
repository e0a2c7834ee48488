/*
 * A shared function object that maps an rq5 fragment to the result of its e() call.
 * ListPackageFragmentProvider.k uses it to take each fragment's name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FqNameGetter extends Lambda implements Function1 {
   public static final FqNameGetter INSTANCE = new FqNameGetter();

   public FqNameGetter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      rq5 fragment = (rq5)value;
      Intrinsics.checkNotNullParameter(fragment, "it");
      return fragment.e();
   }

}
