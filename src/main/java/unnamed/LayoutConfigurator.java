/*
 * Styles a view as a thin hidden separator inside a LinearLayout. It is full width and 1dp tall,
 * with 4dp top and bottom margins, an 84dp start inset and a 24dp end inset, and it starts out
 * GONE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutConfigurator extends Lambda implements Function1 {
    public final ViewContainer viewContainer;

    public LayoutConfigurator(ViewContainer viewContainer) {
        super(1);
        this.viewContainer = viewContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        // The params start as wrap_content (-2) in both directions and are then overridden. The
        // cast throws ClassCastException unless the container produces LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.viewContainer.createLayoutParams(-2, -2);
        // -1 is MATCH_PARENT, so the separator spans the parent's width minus the start and end
        // margins.
        layoutParams.width = -1;
        layoutParams.height = DimensionsKt.dp(1);
        int dp = DimensionsKt.dp(4);
        layoutParams.topMargin = dp;
        layoutParams.bottomMargin = dp;
        layoutParams.setMarginStart(DimensionsKt.dp(84));
        layoutParams.setMarginEnd(DimensionsKt.dp(24));
        view.setLayoutParams(layoutParams);
        // 8 is View.GONE, so the separator takes no layout space until it is made visible.
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
