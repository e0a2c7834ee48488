package unnamed;

import android.view.View;

public final class ViewScrollUtils {
    /**
     * n is a bitmask of View.SCROLL_INDICATOR_* flags, and the View call needs API 23.
     */
    public static void setScrollIndicators(int n, View view) {
        view.setScrollIndicators(n);
    }
}
