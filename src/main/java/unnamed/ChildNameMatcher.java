/*
 * A predicate over n93 names. invoke returns true only when the name's d() is false and its e()
 * equals the stored fqName.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildNameMatcher extends Lambda implements Function1 {
   public final n93 fqName;

   public ChildNameMatcher(n93 fqName) {
      super(1);
      this.fqName = fqName;
   }

   @Override
   public final Object invoke(Object value) {
      n93 name = (n93)value;
      Intrinsics.checkNotNullParameter(name, "it");
      return !name.d() && Intrinsics.areEqual(name.e(), this.fqName);
   }
}
