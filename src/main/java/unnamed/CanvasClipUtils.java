/*
 * Removes a rectangle from a canvas's clip region, so later drawing skips that area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasClipUtils {
    public static void clipOutside(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
