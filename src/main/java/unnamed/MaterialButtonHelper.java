/*
 * Builds and updates a MaterialButton's background from the shape model, tint, stroke, ripple
 * colour, elevation and insets. updateInternalBackground stacks a filled shape over a stroke-only
 * shape inside an InsetDrawable, wrapped in a RippleDrawable on API 21+, and stores the outer
 * layer drawable in backgroundLayers. getButtonDrawable and getStrokeDrawable walk that stored
 * structure, which updateShape, updateTint and setInsets then reshape in place or rebuild. Setting
 * backgroundOverwritten stops those rebuilds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialButtonHelper {
    /**
     * Set once from SDK_INT when the class loads; on these levels updateShape rebuilds the whole
     * background rather than reshaping it.
     */
    public static final boolean isApi22OrBelow;
    @ChecksSdkIntAtLeast(api = 21)
    public static final boolean isLollipopOrLater = true;


    public final MaterialButton button;

    @NonNull
    public ShapeModel shapeAppearanceModel;

    /**
     * Gaps between the button bounds and the drawn background, read by each rebuild's
     * InsetDrawable.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int cornerRadius;
    public int strokeWidth;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public Drawable maskDrawable;
    public boolean checkable;
    /**
     * Outer layer drawable from the last rebuild, null before the first; it is the RippleDrawable
     * on API 21+.
     */
    public LayerDrawable backgroundLayers;
    public int elevation;
    /**
     * When true, the inner shape's stroke takes the theme's colorSurface instead of colour 0.
     */
    public boolean useSurfaceColorStroke = false;
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;

    static {
        int version = Build.VERSION.SDK_INT;
        isApi22OrBelow = version <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * With three or more layers, as in the pre-21 stack of inner, fill and mask, this returns
     * layer 2; with exactly two it returns layer 1; otherwise null.
     */
    @Nullable
    public final ShapeableDrawable getStrokeDrawable() {
        return this.backgroundLayers != null && this.backgroundLayers.getNumberOfLayers() > 1 ? (this.backgroundLayers.getNumberOfLayers() > 2 ? (ShapeableDrawable) this.backgroundLayers.getDrawable(2) : (ShapeableDrawable) this.backgroundLayers.getDrawable(1)) : null;
    }

    /**
     * Returns the fill shape when forceBackground is false and the stroke-only inner shape when it
     * is true, matching the inner-then-fill order built below; on API 21+ it first unwraps the
     * ripple's first layer, the InsetDrawable, to reach that stack.
     */
    @Nullable
    public final ShapedDrawable getButtonDrawable(boolean forceBackground) {
        if (this.backgroundLayers != null && this.backgroundLayers.getNumberOfLayers() > 0) {
            if (isLollipopOrLater) {
                return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(forceBackground ? 0 : 1);
            } else {
                return (ShapedDrawable) this.backgroundLayers.getDrawable(forceBackground ? 0 : 1);
            }
        } else {
            return null;
        }
    }

    public final void updateShape(@NonNull ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Old API levels rebuild the whole background; padding is read first and written back
        // afterwards so the rebuild leaves it unchanged.
        if (isApi22OrBelow && !backgroundOverwritten) {
            View button = this.button;
            int paddingStart = ViewCompat.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            this.updateInternalBackground();
            ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise each drawable in the current stack is reshaped in place, and any that are
            // absent are skipped.
            if (this.getButtonDrawable(false) != null) {
                this.getButtonDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }

            if (this.getButtonDrawable(true) != null) {
                this.getButtonDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }

            if (this.getStrokeDrawable() != null) {
                this.getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }

    }

    /**
     * Only the vertical insets change, and padding shifts by each inset's change so the content
     * keeps its place against the background. Example: top padding 10, old insetTop 4 and new top
     * 6 give top padding 12.
     */
    public final void setInsets(@Dimension int top, @Dimension int bottom) {
        View button = this.button;
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // Stored before the rebuild, which reads them for its InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundOverwritten) {
            this.updateInternalBackground();
        }

        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        // Fill shape: background tint and tint mode, plus the configured stroke width and colour.
        ShapedDrawable fill = new ShapedDrawable(this.shapeAppearanceModel);
        MaterialButton button = this.button;
        fill.attachContext(button.getContext());

        DrawableCompat.setTintList(fill, this.backgroundTint);
        PorterDuff.Mode tintMode = this.backgroundTintMode;
        if (tintMode != null) {
            DrawableCompat.setTintMode(fill, tintMode);
        }

        float strokeWidth = (float) this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        fill.state.strokeWidth = strokeWidth;
        fill.invalidateSelf();
        fill.setStrokeColor(strokeColor);
        // Inner shape: transparent tint and the same stroke width, stroked with colorSurface or 0,
        // so only an outline can show.
        ShapedDrawable inner = new ShapedDrawable(this.shapeAppearanceModel);
        inner.setTint(0);
        strokeWidth = (float) this.strokeWidth;
        int color = !this.useSurfaceColorStroke ? 0 : ThemeColors.getColor(ThemeAttrs.colorSurface, button);
        inner.state.strokeWidth = strokeWidth;
        inner.invalidateSelf();
        inner.setStrokeColor(ColorStateList.valueOf(color));
        Drawable drawable;
        if (isLollipopOrLater) {
            // The ripple mask uses the same shape model, so the ripple takes the button's outline.
            DrawableCompat.setTint(this.maskDrawable = new ShapedDrawable(this.shapeAppearanceModel), -1);
            ColorStateList rippleColors = RippleColors.forRipple(this.rippleColor);
            Drawable[] drawables = new Drawable[]{inner, fill};
            LayerDrawable layers = new LayerDrawable(drawables);
            InsetDrawable insetDrawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.maskDrawable);
            drawable = rippleDrawable;
            this.backgroundLayers = rippleDrawable;
        } else {
            // Without RippleDrawable, a ShapedRippleDrawable tinted with the ripple colours
            // becomes the top layer of the stack.
            DrawableCompat.setTintList(this.maskDrawable = new ShapedRippleDrawable(this.shapeAppearanceModel), RippleColors.forRipple(this.rippleColor));
            Drawable[] drawables = new Drawable[]{inner, fill, this.maskDrawable};
            LayerDrawable layers = this.backgroundLayers = new LayerDrawable(drawables);
            drawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }

        button.setInternalBackground(drawable);
        // Elevation is applied only now because getButtonDrawable reads the backgroundLayers that
        // was just set.
        ShapedDrawable fillDrawable = this.getButtonDrawable(false);
        if (fillDrawable != null) {
            fillDrawable.setElevation(this.elevation);
        }
    }

    /**
     * Refreshes only the stroke widths and stroke colours of the current fill and inner shapes;
     * the inner shape is skipped whenever there is no fill shape.
     */
    public final void updateTint() {
        int color = 0;
        ShapedDrawable fill = this.getButtonDrawable(false);
        ShapedDrawable inner = this.getButtonDrawable(true);
        if (fill != null) {
            float strokeWidth = (float) this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            fill.state.strokeWidth = strokeWidth;
            fill.invalidateSelf();
            fill.setStrokeColor(strokeColor);
            if (inner != null) {
                strokeWidth = (float) this.strokeWidth;
                if (this.useSurfaceColorStroke) {
                    MaterialButton button = this.button;
                    color = ThemeColors.getColor(ThemeAttrs.colorSurface, button);
                }

                inner.state.strokeWidth = strokeWidth;
                inner.invalidateSelf();
                inner.setStrokeColor(ColorStateList.valueOf(color));
            }
        }

    }
}
