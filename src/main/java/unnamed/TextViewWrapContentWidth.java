/*
 * Layout callback that gives a TextView layout params from its container, wrapping content in
 * width and filling the parent in height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextViewWrapContentWidth extends AbstractLambda2 implements Function1 {
    public final ViewContainer viewContainer;

    @Override
    public final Object invoke(Object o) {
        TextView view = (TextView) o;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        // The container builds params with -2 (WRAP_CONTENT) on both sides, and the cast expects
        // LinearLayout params back.
        ViewGroup.LayoutParams layoutParams = this.viewContainer.createLayoutParams(-2, -2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        params.width = -2;
        // -1 is MATCH_PARENT, so the height now fills the parent while the width stays wrap
        // content.
        params.height = -1;
        // The object passed is the same one changed through the cast reference, so the new sizes
        // take effect.
        view.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }

    public TextViewWrapContentWidth(ViewContainer viewContainer) {
        super(1);
        this.viewContainer = viewContainer;
    }
}
