/*
 * Applies a number to a view as its alpha, through TextMeasure.setAlpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewAlphaUpdater extends Lambda implements Function1 {
    public final View view;

    @Override
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        View view = this.view;
        // The value is narrowed from double to float, so 0.5 becomes 0.5f and extra precision is
        // dropped; the value is not clamped here.
        float f = (float) doubleValue;
        TextMeasure.setAlpha(view, f);
        return Unit.INSTANCE;
    }

    public ViewAlphaUpdater(View view) {
        super(1);
        this.view = view;
    }
}
