/*
 * Factory that builds a new SeparatedListView from the holder's context on each create call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewProvider implements ViewFactory3 {
    public final DivContextHolder this$0;

    public ViewProvider(DivContextHolder divContextHolder) {
        this.this$0 = divContextHolder;
    }

    @Override
    public final View create() {
        DivContextHolder divContextHolder = this.this$0;
        // The null check runs at create time, not at construction, so a null holder is only
        // detected here.
        Intrinsics.checkNotNullParameter(divContextHolder, "this$0");
        return new SeparatedListView(divContextHolder.context);
    }
}
