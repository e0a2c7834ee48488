/*
 * Converts a slider style value into an Android drawable and installs it as the slider's active
 * track. Each invoke reads the slider's current display metrics and resolves the style with the
 * stored expression resolver, so the drawable reflects the resources at the time of the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

public final class ActiveTrackStyleAction extends Lambda implements Function1 {
  public final BaseBinder baseBinder;
  public final DivSliderView sliderView;
  public final ExpressionResolver resolver;

  public ActiveTrackStyleAction(BaseBinder baseBinder, DivSliderView divSliderView, ExpressionResolver expressionResolver) {
    super(1);
    this.baseBinder = baseBinder;
    this.sliderView = divSliderView;
    this.resolver = expressionResolver;
  }

  @Override
  public final Object invoke(Object style) {
    Drawable2 divDrawable = (Drawable2) style;
    Intrinsics.checkNotNullParameter(divDrawable, "style");
    // The getClass call only dereferences baseBinder, so a null binder fails here with
    // NullPointerException before the view is touched.
    this.baseBinder.getClass();
    DivSliderView divSliderView = this.sliderView;
    DisplayMetrics displayMetrics = divSliderView.getResources().getDisplayMetrics();
    Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
    divSliderView.setActiveTrackDrawable(DimensionUtil.toDrawable(divDrawable, displayMetrics, this.resolver));
    return Unit.INSTANCE;
  }
}
