/*
 * A one-argument function that sets a TextView's layout parameters so that, in a horizontal
 * LinearLayout, it takes the remaining width. It sets zero width with weight 1, full height and a
 * 16dp end margin, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextViewConfigurator extends Lambda implements Function1 {
    public final ViewContainer layoutParamsSource;

    @Override
    public final Object invoke(final Object obj) {
        final TextView $this$invoke = (TextView)obj;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        // The -2 sizes are placeholders overwritten below. The cast requires layoutParamsSource to
        // create LinearLayout.LayoutParams, or it throws ClassCastException.
        final ViewGroup.LayoutParams b = this.layoutParamsSource.createLayoutParams(-2, -2);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)b;
        layoutParams.height = -1;
        layoutParams.width = 0;
        layoutParams.weight = 1.0f;
        layoutParams.setMarginEnd(DimensionsKt.dp(16));
        $this$invoke.setLayoutParams(b);
        return Unit.INSTANCE;
    }

    public TextViewConfigurator(ViewContainer viewContainer) {
        super(1);
        this.layoutParamsSource = viewContainer;
    }
}
