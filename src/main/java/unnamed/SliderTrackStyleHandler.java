/*
 * Given a gz1 style, replaces the slider's inactive track drawable with one built from that style,
 * the slider's display metrics and the held resolver, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.DisplayMetrics;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

public final class SliderTrackStyleHandler extends Lambda implements Function1 {
    public final DivSliderView slider;
    public final r92 renderer;
    public final ty2 colors;

    public SliderTrackStyleHandler(r92 renderer, DivSliderView divSliderView, ty2 expressionResolver) {
        super(1);
        this.renderer = renderer;
        this.slider = divSliderView;
        this.colors = expressionResolver;
    }

    @Override
    public final Object invoke(Object var1) {
        gz1 style = (gz1) var1;
        Intrinsics.checkNotNullParameter(style, "style");
        // getClass() throws at once if the renderer is null, and nothing else of the renderer is
        // used.
        this.renderer.getClass();
        DivSliderView slider = this.slider;
        // Metrics come from the slider's own resources at call time.
        DisplayMetrics displayMetrics = slider.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
        slider.setInactiveTrackDrawable(n10.S(style, displayMetrics, this.colors));
        return Unit.INSTANCE;
    }
}
