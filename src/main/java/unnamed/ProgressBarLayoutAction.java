/*
 * Layout step for a FancyProgressBar inside a ViewContainer that sizes the bar to a 50 dp square.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;

public final class ProgressBarLayoutAction extends Lambda implements Function1 {
   public final ViewContainer container;

   @Override
   public final Object invoke(Object arg) {
      View view = (FancyProgressBar) arg;
      Intrinsics.checkNotNullParameter(view, "$this$invoke");
      // The container hands back wrap-content params, whose width and height are then overwritten
      // with dp(50); the cast matches the LinearLayout params that
      // ViewContainer.createLayoutParams returns.
      ViewGroup.LayoutParams params = this.container.createLayoutParams(-2, -2);
      LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
      linearParams.width = IntExt.dp(50);
      linearParams.height = IntExt.dp(50);
      view.setLayoutParams(params);
      return Unit.INSTANCE;
   }

   public ProgressBarLayoutAction(ViewContainer container) {
      super(1);
      this.container = container;
   }
}
