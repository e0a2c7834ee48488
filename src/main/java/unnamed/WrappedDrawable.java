/*
 * Presents a renderer as an Android Drawable: bounds changes become the center offset and size of
 * the renderer, and drawing and alpha are forwarded to it. Setting a color filter throws
 * UnsupportedOperationException, even for null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WrappedDrawable<A extends CanvasRenderer> extends Drawable {
    /**
     * -1 means no intrinsic size under the Drawable contract; the fields are public and mutable.
     */
    public int intrinsicWidth = -1;
    public int intrinsicHeight = -1;
    @NonNull
    public final A target;

    public WrappedDrawable(@NonNull ShapeRenderer renderer) {
        this.target = (A) renderer;
        renderer.usedAsDrawable = true;
    }

    @Override
    public final void onBoundsChange(@NonNull Rect rect) {
        int width = rect.width();
        int height = rect.height();
        // Bounds at left 10, top 20, width 100 and height 51 give the center (60, 45), since 51 /
        // 2 truncates to 25.
        int centerX = (width / 2) + rect.left;
        int centerY = (height / 2) + rect.top;
        CanvasRenderer d = this.target;
        d.setOffset(centerX, centerY);
        d.setSize(width, height);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        this.target.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        target.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
