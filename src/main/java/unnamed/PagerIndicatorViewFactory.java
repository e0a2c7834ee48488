/*
 * View factory that creates a new DivPagerIndicatorView on each call. It uses its host's context,
 * passes null as the second argument and passes fixed values for the remaining arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView;

public final class PagerIndicatorViewFactory implements ViewFactory {
    public final DivContextHolder host;

    @Override
    public final View createView() {
        DivContextHolder divContextHolder = this.host;
        Intrinsics.checkNotNullParameter(divContextHolder, "this$0");
        return new DivPagerIndicatorView(divContextHolder.context, null, 6, 0);
    }

    public PagerIndicatorViewFactory(DivContextHolder divContextHolder) {
        this.host = divContextHolder;
    }
}
