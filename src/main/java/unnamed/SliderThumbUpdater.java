/*
 * Applies a new thumb style to a slider view. Each invoke converts the given DrawableStyle into a
 * Drawable using the view's display metrics and the expression resolver, then sets it as the
 * slider's thumb. It returns Unit, so it fits wherever a one-argument callback is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

/**
 * Обновляет тумб слайдера по новому стилю.
 */
public final class SliderThumbUpdater extends Lambda implements Function1 {

    public final SliderBinder styleHolder;

    public final DivSliderView sliderView;

    public final ExpressionResolver expressionResolver;

    public SliderThumbUpdater(final SliderBinder styleHolder,
                              final DivSliderView sliderView,
                              final ExpressionResolver expressionResolver) {
        super(1);
        this.styleHolder = styleHolder;
        this.sliderView = sliderView;
        this.expressionResolver = expressionResolver;
    }

    @Override
    public final Object invoke(final Object value) {
        DrawableStyle style = (DrawableStyle) value;
        Intrinsics.checkNotNullParameter(style, "style");
        // Only the null check matters here: a null styleHolder throws NullPointerException, and
        // nothing else from it is used.
        this.styleHolder.getClass();
        final DivSliderView sliderView = this.sliderView;
        // Metrics are read on every call, so a density change between calls is picked up.
        final DisplayMetrics metrics =
                sliderView.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(metrics, "resources.displayMetrics");
        final Drawable thumbDrawable =
                DimensionUtil.toDrawable(style, metrics, this.expressionResolver);
        sliderView.setThumbDrawable(thumbDrawable);
        return Unit.INSTANCE;
    }
}
