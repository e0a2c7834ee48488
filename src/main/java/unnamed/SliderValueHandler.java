/*
 * One-argument callback that re-runs SliderBinder.update for a fixed slider view, expression
 * resolver and change listener each time it is invoked, so every new value leads to a full update.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;

public final class SliderValueHandler extends Lambda implements Function1 {
    public final SliderBinder binder;
    public final DivSliderView sliderView;
    public final ExpressionResolver resolver;
    public final SliderDescriptor.ChangeListener changeListener;

    public SliderValueHandler(SliderBinder sliderBinder, DivSliderView divSliderView, ExpressionResolver expressionResolver, SliderDescriptor.ChangeListener changeListener) {
        super(1);
        this.binder = sliderBinder;
        this.sliderView = divSliderView;
        this.resolver = expressionResolver;
        this.changeListener = changeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.binder.update(this.sliderView, this.resolver, this.changeListener);
        return Unit.INSTANCE;
    }
}
