/*
 * Fills its bounds with a linear gradient that runs at a fixed angle through the centre of the
 * bounds. On each bounds change the shader is rebuilt for the new size and the fill rectangle is
 * updated to match. draw only paints that rectangle with the stored paint, so nothing shows until
 * bounds have been set. Alpha goes to the paint, and colour filters are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class AngleGradientDrawable extends Drawable {
    public static final int INITIAL_VALUE = 0;
    public final Paint paint;
    public final RectF area;
    public final float angle;
    public final int[] colors;

    public static final class GradientFactory {
        public static LinearGradient createGradient(float f, int[] iArr, int i, int i2) {
            KotlinChecks.checkNotNullParameter(iArr, "colors");
            // Half width and half height use integer division before conversion, so odd sizes drop
            // half a pixel: a width of 101 gives 50.
            float f2 = (float) (i / 2);
            float f3 = (float) (i2 / 2);
            // Degrees to radians, rounded through float.
            double d = (double) ((float) ((((double) f) * 3.141592653589793d) / 180.0d));
            double cos = Math.cos(d);
            float f4 = (float) cos;
            float f5 = f2 * f4;
            double sin = Math.sin(d);
            float f6 = (float) sin;
            float f7 = f3 * f6;
            // Endpoints are the centre minus and plus the rotated half extents, with y flipped
            // because screen y grows downward. At angle 0 with size 100x50 the gradient runs from
            // (0,25) to (100,25), left to right. At angle 90 it runs from (50,50) to (50,0),
            // bottom to top. CLAMP extends the end colours past the endpoints.
            return new LinearGradient(f2 - f5, f3 + f7, f2 + f5, f3 - f7, iArr, null, Shader.TileMode.CLAMP);
        }
    }

    public AngleGradientDrawable(float f, int[] iArr) {
        this.angle = f;
        this.colors = iArr;
        this.paint = new Paint();
        this.area = new RectF();
    }

    public final void draw(Canvas canvas) {
        KotlinChecks.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(this.area, this.paint);
    }

    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public final void onBoundsChange(Rect rect) {
        KotlinChecks.checkNotNullParameter(rect, "bounds");
        super.onBoundsChange(rect);
        Paint paint = this.paint;
        float f = this.angle;
        int[] iArr = this.colors;
        int width = rect.width();
        // The shader depends on the current size, so it must be rebuilt whenever the bounds
        // change.
        paint.setShader(GradientFactory.createGradient(f, iArr, width, rect.height()));
        // The rectangle is copied after the shader is set, so draw covers exactly the area the
        // gradient was sized for.
        this.area.set(rect);
    }

    public final void setAlpha(int i2) {
        this.paint.setAlpha(i2);
        invalidateSelf();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
