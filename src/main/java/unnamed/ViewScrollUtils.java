package unnamed;

import android.view.View;

public final class ViewScrollUtils {
    /**
     * indicators is a bitmask of View.SCROLL_INDICATOR_* flags, and the View call needs API 23.
     */
    public static void setScrollIndicators(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }
}
