/*
 * Applies a slider's active tick-mark style. It turns the style into a drawable using the view's
 * display metrics and the expression resolver, then refreshes the tick marks.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

public final class SliderTickMarkHandler extends Lambda implements Function1 {
    public final SliderRenderer renderer;
    public final DivSliderView view;
    public final ExpressionResolver resolver;

    @Override
    public final Object invoke(Object o) {
        Drawable2 style = (Drawable2) o;
        Intrinsics.checkNotNullParameter(style, "style");
        this.renderer.getClass();
        // Display metrics are read from the view's own resources, so dimensions follow that view's
        // density.
        DisplayMetrics displayMetrics = this.view.getResources().getDisplayMetrics();
        this.view.setActiveTickMarkDrawable(DimensionUtil.toDrawable(style, displayMetrics, this.resolver));
        // The refresh runs after the new drawable is set, so the update uses the new drawable.
        this.renderer.updateTickMarks(this.view);
        return Unit.INSTANCE;
    }

    public SliderTickMarkHandler(SliderRenderer sliderRenderer, DivSliderView view, ExpressionResolver expressionResolver) {
        super(1);
        this.renderer = sliderRenderer;
        this.view = view;
        this.resolver = expressionResolver;
    }
}
