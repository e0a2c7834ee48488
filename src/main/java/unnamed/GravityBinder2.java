/*
 * Function that applies a numeric gravity value to the held linear layout. The argument must be a
 * Number; its int value is passed to setGravity, and Unit is returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;

public final class GravityBinder2 extends Lambda implements Function1 {
    public final DivLinearLayout layout;

    public GravityBinder2(DivLinearLayout divLinearLayout) {
        super(1);
        this.layout = divLinearLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int gravity = ((Number) obj).intValue();
        this.layout.setGravity(gravity);
        return Unit.INSTANCE;
    }
}
