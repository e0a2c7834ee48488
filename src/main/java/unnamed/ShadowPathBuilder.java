/*
 * Builds a shape from arcs and straight lines, recording for each piece a shadow operation that
 * can paint its edge shadow. operations holds PathOperation entries that applyToPath replays into
 * an android Path. shadowOperations holds ShadowOperation entries that draw gradients with the
 * colors and paints of a y47 renderer. The builder tracks the current end point and the current
 * shadow angle, and adds a corner arc when that angle jumps between pieces. reset clears both
 * lists for a new shape, and the constructor calls it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ShadowPathBuilder {
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    /**
     * Direction, in degrees, in which the last piece's shadow points. The next piece compares its
     * own start direction with it to decide on a corner arc.
     */
    @Deprecated
    public float currentShadowAngle;
    @Deprecated
    public float endShadowAngle;
    public final ArrayList operations = new ArrayList<>();
    public final ArrayList shadowOperations = new ArrayList<>();

    public ShadowPathBuilder() {
        reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public final void addArc(final float left, final float top, final float right, final float bottom,
            final float startAngle, final float sweepAngle) {
        final ArcPath arc = new ArcPath(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.operations.add(arc);
        final ArcShadowOperation shadowOperation = new ArcShadowOperation(arc);
        final float endAngle = startAngle + sweepAngle;
        // a negative sweep draws the shadow on the inner side of the arc
        final boolean drawShadowInsideArc = sweepAngle < 0.0F;
        // A negative sweep turns both shadow angles by 180. For example, start 90 with sweep -90
        // ends at angle 0, which gives a connecting start angle of 270 and an end shadow angle of
        // 180.
        final float shadowEndAngle = drawShadowInsideArc ? (180.0F + endAngle) % 360.0F : endAngle;
        addConnectingShadow(drawShadowInsideArc ? (startAngle + 180.0F) % 360.0F : startAngle);
        this.shadowOperations.add(shadowOperation);
        this.currentShadowAngle = shadowEndAngle;
        final double endAngleDegrees = endAngle;
        // The end point lies on the ellipse inscribed in the bounds. For bounds (0,0,100,100) with
        // start 0 and sweep 90, the end angle is 90, so endX is 50 * cos 90 + 50 = 50 and endY is
        // 50 * sin 90 + 50 = 100.
        this.endX = (right - left) / 2.0F * (float) Math.cos(Math.toRadians(endAngleDegrees)) + (left + right) * 0.5F;
        this.endY = (bottom - top) / 2.0F * (float) Math.sin(Math.toRadians(endAngleDegrees)) + (top + bottom) * 0.5F;
    }

    public final void addConnectingShadow(final float startShadowAngle) {
        final float current = this.currentShadowAngle;
        if (current == startShadowAngle) {
            return;
        }
        // The turn from the current angle is wrapped into 0 to 360. For example, a current angle
        // of 270 and a new angle of 0 give (0 - 270 + 360) % 360 = 90.
        final float shadowSweep = (startShadowAngle - current + 360.0F) % 360.0F;
        if (shadowSweep > 180.0F) {
            return;
        }
        // The corner is a zero-size arc at the current end point. When drawn, ArcShadowOperation
        // grows it by the elevation, so its shadow becomes a wedge of radius elevation around that
        // point.
        final ArcPath corner = new ArcPath(this.endX, this.endY, this.endX, this.endY);
        corner.startAngle = this.currentShadowAngle;
        corner.sweepAngle = shadowSweep;
        this.shadowOperations.add(new ArcShadowOperation(corner));
        this.currentShadowAngle = startShadowAngle;
    }

    public final void applyToPath(final Matrix matrix, final Path path) {
        final ArrayList operations = this.operations;
        final int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).apply(matrix, path);
        }
    }

    public final void lineTo(final float x, final float y) {
        final LinePath line = new LinePath();
        line.x = x;
        line.y = y;
        this.operations.add(line);
        final LineShadowOperation shadowOperation = new LineShadowOperation(line, this.endX, this.endY);
        // A line's shadow points 270 degrees past its slope angle, so a line along positive x gets
        // 270, the value reset uses by default. The start and end shadow angles are equal because
        // a straight line does not turn.
        final float startShadowAngle = shadowOperation.angle() + 270.0F;
        final float shadowEndAngle = shadowOperation.angle() + 270.0F;
        addConnectingShadow(startShadowAngle);
        this.shadowOperations.add(shadowOperation);
        this.currentShadowAngle = shadowEndAngle;
        // The end point is updated only after the LineShadowOperation has captured the previous
        // one, which it uses as the line's start.
        this.endX = x;
        this.endY = y;
    }

    public final void reset(final float startX, final float startY, final float shadowStartAngle,
            final float shadowSweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0F;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    public static final class ArcPath extends PathOperation
    {
        public static final RectF rect;
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;

        public ArcPath(final float left, final float top, final float right, final float bottom) {
            super();
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Moves the path into local space with the inverse of matrix, appends the arc there and
         * transforms the path forward again, so the stored bounds are local coordinates. The false
         * argument makes arcTo join the arc to the previous point with a line instead of starting
         * a new contour.
         */
        @Override
        public void apply(@NonNull final Matrix matrix, @NonNull final Path path) {
            final Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            final RectF rect = ArcPath.rect;
            rect.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(rect, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }

        static {
            rect = new RectF();
        }
    }

    public static final class LinePath extends PathOperation
    {
        public float x;
        public float y;

        @Override
        public void apply(@NonNull final Matrix matrix, @NonNull final Path path) {
            final Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public abstract static class PathOperation
    {
        public final Matrix matrix;

        public PathOperation() {
            super();
            this.matrix = new Matrix();
        }

        public abstract void apply(final Matrix matrix, final Path path);
    }

    public static final class ArcShadowOperation extends ShadowOperation
    {
        public final ArcPath arc;

        public ArcShadowOperation(final ArcPath arc) {
            this.arc = arc;
        }

        /**
         * A positive sweep draws outside the arc. A pie-shaped edgePath is built from the original
         * bounds, the bounds then grow by elevation on every side, and the colors go d, e, f. A
         * negative sweep keeps the bounds and uses f, e, d instead.
         */
        @Override
        public void draw(final Matrix matrix, @NonNull final y47 shadowRenderer, final int elevation, @NonNull final Canvas canvas) {
            final float startAngle = this.arc.startAngle;
            final float sweepAngle = this.arc.sweepAngle;
            final RectF shadowRect = new RectF(this.arc.left, this.arc.top, this.arc.right, this.arc.bottom);
            final boolean drawShadowInsideArc = sweepAngle < 0.0f;
            final Path edgePath = shadowRenderer.g;
            final int[] k = y47.k;
            if (drawShadowInsideArc) {
                k[0] = 0;
                k[1] = shadowRenderer.f;
                k[2] = shadowRenderer.e;
                k[3] = shadowRenderer.d;
            }
            else {
                edgePath.rewind();
                edgePath.moveTo(shadowRect.centerX(), shadowRect.centerY());
                edgePath.arcTo(shadowRect, startAngle, sweepAngle);
                edgePath.close();
                final float inset = -elevation;
                shadowRect.inset(inset, inset);
                k[0] = 0;
                k[1] = shadowRenderer.d;
                k[2] = shadowRenderer.e;
                k[3] = shadowRenderer.f;
            }
            // For bounds 20 wide and elevation 5, the outside case widens them to 30. The radius
            // is then 15, the shadow starts at 1 - 5/15, about 0.667, and the middle stop sits at
            // about 0.833.
            final float radius = shadowRect.width() / 2.0f;
            // A zero or negative width would make the stop computation divide by zero, so nothing
            // is drawn.
            if (radius <= 0.0f) {
                return;
            }
            final float shadowStart = 1.0f - elevation / radius;
            final float[] l = y47.l;
            l[1] = shadowStart;
            l[2] = (1.0f - shadowStart) / 2.0f + shadowStart;
            final RadialGradient gradient = new RadialGradient(shadowRect.centerX(), shadowRect.centerY(), radius, k, l,
                    Shader.TileMode.CLAMP);
            final Paint b = shadowRenderer.b;
            b.setShader(gradient);
            canvas.save();
            canvas.concat(matrix);
            canvas.scale(1.0f, shadowRect.height() / shadowRect.width());
            // In the outside case the pie is clipped away so the gradient is not drawn inside it.
            // Before the arc, edgePath is drawn with the renderer's paint h.
            if (!drawShadowInsideArc) {
                canvas.clipPath(edgePath, Region.Op.DIFFERENCE);
                canvas.drawPath(edgePath, shadowRenderer.h);
            }
            canvas.drawArc(shadowRect, startAngle, sweepAngle, true, b);
            canvas.restore();
        }
    }

    public static final class LineShadowOperation extends ShadowOperation
    {
        public final LinePath line;
        public final float startX;
        public final float startY;

        public LineShadowOperation(final LinePath line, final float startX, final float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void draw(final Matrix matrix, @NonNull final y47 shadowRenderer, final int elevation, @NonNull final Canvas canvas) {
            // The line is drawn as a rectangle in a frame translated to its start and rotated by
            // its angle. For example, a line from (0,0) to (3,4) with elevation 2 is 5 long and
            // rotated by about 53.13 degrees, and the rectangle becomes (0, -2, 5, 0).
            final float hypot = (float)Math.hypot(this.line.y - this.startY, this.line.x - this.startX);
            final RectF shadowRect = new RectF(0.0f, 0.0f, hypot, 0.0f);
            final Matrix shadowMatrix = new Matrix(matrix);
            shadowMatrix.preTranslate(this.startX, this.startY);
            shadowMatrix.preRotate(this.angle());
            shadowRect.bottom += (float)elevation;
            shadowRect.offset(0.0f, -elevation);
            final int[] colors = y47.i;
            colors[0] = shadowRenderer.f;
            colors[1] = shadowRenderer.e;
            colors[2] = shadowRenderer.d;
            final Paint c = shadowRenderer.c;
            // The gradient runs from the top of the band to its bottom, with colors f, e, d at the
            // stops in y47.j.
            c.setShader(new LinearGradient(shadowRect.left, shadowRect.top, shadowRect.left, shadowRect.bottom, colors, y47.j, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(shadowMatrix);
            canvas.drawRect(shadowRect, c);
            canvas.restore();
        }

        /**
         * Takes the arctangent of the slope, so the result lies between -90 and 90 degrees. A
         * vertical line gives plus or minus 90 through float division by zero.
         */
        public final float angle() {
            return (float)Math.toDegrees(Math.atan((this.line.y - this.startY) / (this.line.x - this.startX)));
        }
    }

    public abstract static class ShadowOperation
    {
        public static final Matrix matrix;

        public abstract void draw(final Matrix matrix, final y47 shadowRenderer, final int elevation, final Canvas canvas);

        static {
            matrix = new Matrix();
        }
    }
}
