/*
 * Observer that shows or hides a fragment's action button from a Boolean value and sets the bottom
 * padding of the scroll content to match. The button is hidden only when UiUtil.f returns true for
 * the button and the value is true. Otherwise it is shown with the full padding.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.yandex.passport.R;
import com.yandex.passport.legacy.UiUtil;

public final class VisibilityObserver implements Observer {
    public final BaseDomikFragment fragment;

    public VisibilityObserver(BaseDomikFragment domikFragment) {
        this.fragment = domikFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = BaseDomikFragment.initMarker;
        BaseDomikFragment domikFragment = this.fragment;
        // && short-circuits, so the Boolean is unboxed only when UiUtil.f returns true.
        if (UiUtil.f(domikFragment.actionButton) && bool.booleanValue()) {
            // 8 is View.GONE, so the hidden button takes no layout space, and the padding switches
            // to the dimension for a layout without the button.
            domikFragment.actionButton.setVisibility(8);
            ViewPaddings.setBottomPadding(R.dimen.passport_domik_bottom_scrollable_padding_without_button, domikFragment.scrollContent);
        } else {
            // 0 is View.VISIBLE. The full padding leaves room for the shown button.
            domikFragment.actionButton.setVisibility(0);
            ViewPaddings.setBottomPadding(R.dimen.passport_domik_bottom_scrollable_padding_full, domikFragment.scrollContent);
        }
    }
}
