/*
 * Gives a TextView LinearLayout parameters that fill the parent's width and wrap its content
 * height.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MatchWidthLayoutAction extends Lambda implements Function1 {
    public final ViewContainer layoutParamsFactory;

    public MatchWidthLayoutAction(ViewContainer viewContainer) {
        super(1);
        this.layoutParamsFactory = viewContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (TextView) obj;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        // The factory receives WRAP_CONTENT (-2) for both sizes, and its result must be
        // LinearLayout.LayoutParams or the cast fails. The width is then switched to MATCH_PARENT
        // (-1).
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.layoutParamsFactory.createLayoutParams(-2, -2);
        layoutParams.width = -1;
        layoutParams.height = -2;
        view.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
