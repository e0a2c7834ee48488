/*
 * Passes window insets to every child of the activity's container, one child at a time. It then
 * reports the system window insets as consumed so they are not applied further up.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.yandex.passport.internal.ui.domik.DomikActivity;

public final class DomikInsetsListener implements View.OnApplyWindowInsetsListener {
    public final DomikActivity activity;

    public DomikInsetsListener(DomikActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = 0;
        while (true) {
            DomikActivity activity = this.activity;
            if (i >= activity.container.getChildCount()) {
                return windowInsets.consumeSystemWindowInsets();
            }
            activity.container.getChildAt(i).dispatchApplyWindowInsets(windowInsets);
            i++;
        }
    }
}
