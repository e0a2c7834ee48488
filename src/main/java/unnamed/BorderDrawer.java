/*
 * Paints a filled background and a stroked outline for one rectangle on a canvas. The constructor
 * resolves the border's corner radius, stroke width and stroke color through the resolver once,
 * storing them in a reusable stroke paint and a radii array. drawBackgroundAndBorder first fills
 * the rectangle with the solid background color, if there is one, then draws the outline on top so
 * the stroke covers the fill's edge. Both shapes get rounded corners only when the caller passes a
 * radii array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public final class BorderDrawer {
    public final DisplayMetrics metrics;
    public final RoundedRectangleShape border;
    public final BackgroundValue background;
    public final Canvas canvas;
    public final ExpressionResolver resolver;
    public final Paint paint;
    /**
     * Eight copies of the border's corner radius in pixels, one x/y pair per corner in the layout
     * Path.addRoundRect uses; null when there is no border.
     */
    public final float[] cornerRadii;

    public BorderDrawer(DisplayMetrics displayMetrics, RoundedRectangleShape border, BackgroundValue backgroundValue, Canvas canvas, ExpressionResolver resolver) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        this.metrics = displayMetrics;
        this.border = border;
        this.background = backgroundValue;
        this.canvas = canvas;
        this.resolver = resolver;
        this.paint = new Paint();
        if (border != null) {
            Expression2<Long> cornerRadius = border.cornerRadius;
            // When the border has no cornerRadius expression, null is passed to dpToPx instead of
            // a number.
            float radius = DimensionUtil.dpToPx(cornerRadius != null ? cornerRadius.evaluate(resolver) : null, displayMetrics);
            this.cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setAntiAlias(true);
            StrokeStyle stroke = border.stroke;
            // The stroke width is set even when stroke is null, because the null stroke is passed
            // to SizeResolver as it is.
            this.paint.setStrokeWidth(SizeResolver.resolvePixels(stroke, resolver, displayMetrics));
            if (stroke != null) {
                Expression2<Integer> colorExpression = stroke.color;
                Integer num = colorExpression != null ? (Integer) colorExpression.evaluate(resolver) : null;
                // If the color expression is missing or evaluates to null, the paint keeps the
                // default Paint color.
                if (num != null) {
                    this.paint.setColor(num.intValue());
                }
            }
        } else {
            this.cornerRadii = null;
        }
    }

    public final void drawBackgroundAndBorder(float[] radii, float left, float top, float right, float bottom) {
        RectF rectF = new RectF();
        rectF.set(left, top, right, bottom);
        boolean z = false;
        float[] strokeRadii = null;
        BackgroundValue backgroundValue = this.background;
        ColorValue colorValue;
        if (backgroundValue == null) {
            colorValue = null;
        } else {
            // Only solid backgrounds are handled, and any other BackgroundValue subtype throws.
            // The fill is skipped without an error only for a null background or a solid value
            // that is null.
            if (!(backgroundValue instanceof BackgroundValue.SolidResult)) {
                throw new UnmatchedBranchException();
            }
            colorValue = ((BackgroundValue.SolidResult) backgroundValue).value;
        }
        if (colorValue instanceof ColorValue) {
            z = true;
        }
        if (z) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(((Number) colorValue.color.evaluate(this.resolver)).intValue());
            Path path = new Path();
            path.reset();
            // Null radii give square corners. Otherwise the caller's array is used as it is, so it
            // must hold the eight values addRoundRect requires.
            if (radii == null) {
                path.addRect(rectF, Path.Direction.CW);
            } else {
                path.addRoundRect(rectF, radii, Path.Direction.CW);
            }
            path.close();
            this.canvas.drawPath(path, paint);
        }
        RoundedRectangleShape roundedRectangleShape = this.border;
        if ((roundedRectangleShape == null ? null : roundedRectangleShape.stroke) != null) {
            RectF rectF2 = new RectF();
            StrokeStyle stroke = roundedRectangleShape.stroke;
            Intrinsics.checkNotNull(stroke);
            // The stroke is centered on the path, so inset bounds and radii by half its width.
            float resolvePixels = SizeResolver.resolvePixels(stroke, this.resolver, this.metrics) / 2;
            // Example: a 4 px stroke on bounds 0,0,100,50 gives a half width of 2 and an inset
            // rectangle of 2,2,98,48. Each edge is clamped at 0.
            rectF2.set(Math.max(0.0f, left + resolvePixels), Math.max(0.0f, top + resolvePixels), Math.max(0.0f, right - resolvePixels), Math.max(0.0f, bottom - resolvePixels));
            if (radii != null) {
                // The radii are cloned, so shrinking them for the stroke leaves the caller's array
                // and the fill's corners unchanged.
                strokeRadii = (float[]) radii.clone();
            }
            if (strokeRadii != null) {
                int length = strokeRadii.length;
                for (int i = 0; i < length; i++) {
                    // Example: a 10 px corner with a 2 px half width becomes 8. A 1 px corner
                    // clamps to 0 instead of going negative.
                    strokeRadii[i] = Math.max(0.0f, radii[i] - resolvePixels);
                }
            }
            Path path2 = new Path();
            path2.reset();
            if (strokeRadii == null) {
                path2.addRect(rectF2, Path.Direction.CW);
            } else {
                path2.addRoundRect(rectF2, strokeRadii, Path.Direction.CW);
            }
            path2.close();
            // The outline is drawn after the fill, using the stroke paint configured in the
            // constructor.
            this.canvas.drawPath(path2, this.paint);
        }
    }
}
