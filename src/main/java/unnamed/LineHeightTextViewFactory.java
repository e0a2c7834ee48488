/*
 * Builds a new DivLineHeightTextView on every createView call, using the context from the
 * DivContextHolder given at construction; no view is cached or reused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;

public final class LineHeightTextViewFactory implements ViewFactory3 {
    public final DivContextHolder contextHolder;

    public LineHeightTextViewFactory(DivContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public View createView() {
        Intrinsics.checkNotNullParameter(this.contextHolder, "this$0");
        return new DivLineHeightTextView(this.contextHolder.context, null, 6, 0);
    }
}
