/*
 * An abstract drawable that keeps alpha, colour filter, tint and auto-mirror state, and is tinted
 * by default with the theme's colorControlActivated. draw casts itself to ArcProgressDrawable,
 * scales that class's viewport to fit the bounds and strokes an arc with a paint that is created
 * on first use and reused. A colour filter set explicitly takes precedence over the tint filter.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class TintedDrawable extends Drawable {
    public boolean autoMirrored = true;
    public ColorFilter colorFilter;
    public boolean enabled = true;
    public int alpha = 255;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList tintList;
    public PorterDuffColorFilter tintFilter;
    public Paint strokePaint;

    public TintedDrawable(Context context) {
        // Index 0 of the array is colorControlActivated, and 0 is returned when the theme lacks
        // it. recycle runs in finally so the TypedArray is released even if getColor throws.
        TypedArray a = context.obtainStyledAttributes(null, new int[]{R.attr.colorControlActivated});
        int color;
        try {
            color = a.getColor(0, 0);
        } finally {
            a.recycle();
        }
        // Goes through setTintList, so the default SRC_IN mode is applied and tintFilter is built
        // from the start.
        setTint(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds skip drawing, which also avoids scaling the canvas by zero.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }

        // initialize paints
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
            strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
        }

        // Alpha and filter are set again on every draw because they can change between draws while
        // the paint is kept.
        strokePaint.setAlpha(alpha);
        ColorFilter currentFilter = colorFilter != null ? colorFilter : this.tintFilter;
        strokePaint.setColorFilter(currentFilter);

        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        int width = bounds.width();
        int height = bounds.height();
        // Any subclass other than ArcProgressDrawable fails here with ClassCastException.
        ArcProgressDrawable arc = (ArcProgressDrawable) this;

        // fit the viewport into the bounds and move the origin to its center
        RectF viewport = arc.enabled ? ArcProgressDrawable.ENABLED_VIEWPORT : ArcProgressDrawable.DISABLED_VIEWPORT;
        // The int width divided by a float gives float scaling, so 96-pixel bounds over a 24-unit
        // viewport scale by 4.
        canvas.scale(width / viewport.width(), height / viewport.height());
        // Applied after the scale, so this shift is in viewport units and moves the origin to the
        // viewport centre.
        canvas.translate(viewport.width() / 2f, viewport.height() / 2f);

        // The inner save keeps the rotation from reaching the outer restore.
        int arcSaveCount = canvas.save();
        canvas.rotate(0f);
        canvas.drawArc(ArcProgressDrawable.ARC_BOUNDS, -90f, 0f, false, strokePaint);
        canvas.restoreToCount(arcSaveCount);

        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Invalidates only on a real change, which avoids redraws when the same alpha is set
        // again.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        colorFilter = cf;
        invalidateSelf();
    }

    @Override
    public final int getLayoutDirection() {
        // Always reports left-to-right, whatever the host view's direction.
        return View.LAYOUT_DIRECTION_LTR;
    }

    @Override
    public final void setTint(int color) {
        this.setTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.tintList = tint;
        PorterDuff.Mode mode = this.tintMode;
        if (tint != null && mode != null) {
            // The filter uses the tint colour for the drawable's current state, falling back to 0.
            // A null tint or mode clears the filter.
            this.tintFilter = new PorterDuffColorFilter(tint.getColorForState(getState(), 0), mode);
        } else {
            this.tintFilter = null;
        }
        invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        ColorStateList tint = this.tintList;
        if (tint != null && tintMode != null) {
            // Mirrors setTintList so that changing either the tint or the mode rebuilds the
            // filter.
            this.tintFilter = new PorterDuffColorFilter(tint.getColorForState(getState(), 0), tintMode);
        } else {
            this.tintFilter = null;
        }
        invalidateSelf();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public final boolean isAutoMirrored() {
        return autoMirrored;
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        // Like setAlpha, redraws only when the flag actually flips.
        if (autoMirrored != mirrored) {
            autoMirrored = mirrored;
            invalidateSelf();
        }
    }
}
