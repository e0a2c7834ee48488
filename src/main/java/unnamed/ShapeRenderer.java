/*
 * Contract for painting one shape at a point with fill and stroke settings, or for drawing a given
 * rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface ShapeRenderer {
    void draw(Canvas canvas, float x, float y, ItemShape shape, int color, float strokeWidth, int strokeColor);

    void drawRect(Canvas canvas, RectF rect);
}
