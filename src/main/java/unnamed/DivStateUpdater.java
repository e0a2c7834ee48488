/*
 * Callback that reapplies the paddings to the view each time it is invoked. The argument is only
 * checked for null, so the callback fits any one-argument change listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DivStateUpdater extends Lambda implements Function1 {
   public final View view;
   public final PaddingsTemplate paddings;
   public final ExpressionResolver resolver;

   public DivStateUpdater(View view, PaddingsTemplate paddings, ExpressionResolver resolver) {
      super(1);
      this.view = view;
      this.paddings = paddings;
      this.resolver = resolver;
   }

   @Override
   public Object invoke(Object ignored) {
      // A null argument still throws, even though its value is never used.
      Intrinsics.checkNotNullParameter(ignored, "$noName_0");
      ExpressionResolver resolver = this.resolver;
      DimensionUtil.applyPaddings(this.view, this.paddings, resolver);
      return Unit.INSTANCE;
   }
}
