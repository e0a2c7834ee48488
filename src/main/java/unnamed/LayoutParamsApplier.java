/*
 * Callback that replaces a LinearLayout's layout params with ones made by its ViewContainer,
 * returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutParamsApplier extends Lambda implements Function1 {
    public final ViewContainer container;

    public LayoutParamsApplier(ViewContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast makes any non-LinearLayout argument fail with ClassCastException before the
        // null check; a null passes the cast and fails at the check.
        View view = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        view.setLayoutParams(this.container.createLayoutParams(-1, -2));
        return Unit.INSTANCE;
    }
}
