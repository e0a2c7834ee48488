/*
 * Creates a new DivFrameLayout from the host holder's context each time create is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivFrameLayout;

public final class DivFrameLayoutFactory implements ViewFactory3 {
    public final DivContextHolder host;

    @Override
    public final View create() {
        DivContextHolder holder = this.host;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // No attribute set is passed; a null host fails the check above before the view is built.
        return new DivFrameLayout(holder.context, null, 6, 0);
    }

    public DivFrameLayoutFactory(DivContextHolder host) {
        this.host = host;
    }
}
