/*
 * Provider that creates a new bordered container view on each call, using the context held by the
 * given holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewFactory implements ViewProvider {
    public final DivContextHolder contextHolder;

    public ViewFactory(DivContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final View createView() {
        // The holder is read at call time, so each view gets the context the holder has at that
        // moment.
        DivContextHolder divContextHolder = this.contextHolder;
        Intrinsics.checkNotNullParameter(divContextHolder, "this$0");
        return new DivBorderContainerView(divContextHolder.context);
    }
}
