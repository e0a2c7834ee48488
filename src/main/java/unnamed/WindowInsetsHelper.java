/*
 * Sets the system gesture insets on a WindowInsets.Builder; the setter needs API level 29 or
 * higher.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void setGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
