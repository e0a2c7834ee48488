/*
 * Listens for slider value changes: each change reported through a is logged, rounded to a Long
 * and passed to the variable callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.yandex.div.core.view2.divs.widgets.DivSliderView;
import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderChangeListener implements SliderView.b {
    public final SliderBinder binder;
    public final Function1<Long, Unit> onValueChange;

    public SliderChangeListener(SliderBinder binder, DivContext divContext, DivSliderView divSliderView, VariableBinding.ValueCallback callback) {
        this.binder = binder;
        this.onValueChange = callback;
    }

    @Override
    public final void a(Float newValue) {
        this.binder.logger.logChange();
        // A null value is reported as 0; any other value goes through MathExtensions.roundToLong.
        Long l = newValue == null ? 0L : MathExtensions.roundToLong(newValue.floatValue());
        this.onValueChange.invoke(l);
    }

    @Override
    public final void b(float newValue) {
    }
}
