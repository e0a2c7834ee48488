/*
 * Reads component index 3 of an android.graphics.Color as a float.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
