/*
 * One-argument Kotlin lambda that applies a new tick-mark style to a slider: it turns the style
 * into a drawable using the slider's display metrics and the held expression resolver, installs it
 * as the inactive tick mark, then has the style binder bind the slider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

public final class SliderTickMarkUpdater extends Lambda implements Function1 {
    public final StyleBinder styleBinder;
    public final DivSliderView sliderView;
    public final ExpressionResolver expressionResolver;

    @Override
    public final Object invoke(Object obj) {
        Drawable2 style = (Drawable2) obj;
        Intrinsics.checkNotNullParameter(style, "style");
        StyleBinder binder = this.styleBinder;
        // getClass throws NullPointerException if the binder is null, before any change is made to
        // the view.
        binder.getClass();
        DivSliderView sliderView = this.sliderView;
        DisplayMetrics displayMetrics = sliderView.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
        // The slider's own display metrics are passed so the style is converted against that
        // view's resources.
        sliderView.setInactiveTickMarkDrawable(DimensionUtil.toDrawable(style, displayMetrics, expressionResolver));
        // bindView runs only after the new drawable is set, so it works with the updated inactive
        // tick mark.
        binder.bindView(sliderView);
        return Unit.INSTANCE;
    }

    public SliderTickMarkUpdater(StyleBinder styleBinder, DivSliderView view, ExpressionResolver resolver) {
        super(1);
        this.styleBinder = styleBinder;
        this.sliderView = view;
        this.expressionResolver = resolver;
    }
}
