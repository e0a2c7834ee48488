/*
 * Contract for something drawn onto an Android Canvas, with a settable size, drawing offset and
 * opacity from 0 to 1.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface CanvasRenderer {

    void setSize(int width, int height);

    void setOffset(float offsetX, float offsetY);

    void draw(@NonNull Canvas canvas);

    void setAlpha(@FloatRange(from = 0f, to = 1f) float alpha);
}
