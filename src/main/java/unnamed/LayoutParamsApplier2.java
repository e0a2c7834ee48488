/*
 * Applies layout params from a view container to a LinearLayout, as a one-argument function that
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutParamsApplier2 extends Lambda implements Function1 {
    public final ViewContainer params;

    public LayoutParamsApplier2(ViewContainer viewContainer) {
        super(1);
        this.params = viewContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        View $this$invoke = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The container builds the params from width -1 and height -2, replacing any params the
        // layout already had.
        $this$invoke.setLayoutParams(this.params.createLayoutParams(-1, -2));
        return Unit.INSTANCE;
    }
}
