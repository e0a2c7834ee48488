/*
 * Layout callback that gives a WebView frame layout params from its container, filling the parent
 * in both directions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewFullSizeLayout extends AbstractLambda2 implements Function1 {
    public final FrameViewContainer viewContainer;

    public WebViewFullSizeLayout(FrameViewContainer viewContainer) {
        super(1);
        this.viewContainer = viewContainer;
    }

    @Override
    public final Object invoke(Object o) {
        WebView view = (WebView) o;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        // The container starts both sides at -2 (WRAP_CONTENT), and the cast expects FrameLayout
        // params back.
        ViewGroup.LayoutParams layoutParams = this.viewContainer.createLayoutParams(-2, -2);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Both sizes are then set to -1, MATCH_PARENT, so the starting -2 values are replaced.
        params.width = -1;
        params.height = -1;
        view.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
