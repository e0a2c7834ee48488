/*
 * View factory that creates a new DivStateLayout on each createView call, using the context held
 * by divView.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.divs.widgets.DivStateLayout;

public final class DivStateLayoutFactory implements ViewFactory {
    public final DivContextHolder divView;

    @Override
    public final View createView() {
        return new DivStateLayout(this.divView.context, null, 6, 0);
    }

    public DivStateLayoutFactory(DivContextHolder divView) {
        super();
        this.divView = divView;
    }
}
