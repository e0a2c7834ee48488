/*
 * Keeps the drawables of a MaterialCardView in step with its shape, padding and checked icon. The
 * constructor builds the background shape from the card's style and corner radius, then
 * setShapeAppearance pushes one shape model to every shape drawable that exists.
 * createCheckedLayer lazily stacks a ripple, the foreground shape and the checked icon;
 * setCheckedIcon swaps the icon, and updateLayerInsets positions it. Corner insets and maximum
 * elevation feed createInsetDrawable, updateContentPadding and updateLayerInsets.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaterialCardViewHelper {

    /**
     * About 0.7071; (1 − COS_45) ≈ 0.2929 is the fraction of a radius used as corner inset.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    /**
     * A ColorDrawable up to API 28 and null above it; setCheckedIcon uses it when given no icon.
     */
    public static final ColorDrawable COMPAT_BACKGROUND = Build.VERSION.SDK_INT <= 28
            ? new ColorDrawable() : null;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final yv4 cardBackgroundShape;
    @NonNull
    public final yv4 foregroundBackgroundShape;
    /**
     * Base padding; updateContentPadding adds one corner offset to every side before passing it to
     * the card.
     */
    @NonNull
    public final Rect contentPadding = new Rect();

    @Dimension
    public int minPadding;
    @Dimension
    public int checkedIconMargin;
    @Dimension
    public int checkedIconSize;

    /**
     * When true, updateBackground keeps the card's background and replaces only the foreground.
     */
    public boolean backgroundSet = false;
    public boolean checkable;
    public int checkedIconGravity;

    @Nullable
    public ColorStateList rippleColor;

    @Nullable
    public ColorStateList checkedIconTint;
    @Nullable
    public Drawable checkedIconDrawable;

    @Nullable
    public LayerDrawable checkedLayerDrawable;

    @Nullable
    public a57 shapeAppearance;

    @Nullable
    public Drawable backgroundDrawable;

    @Nullable
    public yv4 foregroundShape;

    @Nullable
    public RippleDrawable rippleDrawable;

    @Nullable
    public ColorStateList strokeColor;

    public MaterialCardViewHelper(@NonNull MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        int defStyleRes = MaterialCardView.h;
        this.cardView = cardView;

        cardBackgroundShape = new yv4(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
        cardBackgroundShape.k(cardView.getContext());

        cardBackgroundShape.q();

        a57 shapeAppearance = cardBackgroundShape.a_5.a;
        // Throws NullPointerException here if the style yields no shape model.
        shapeAppearance.getClass();
        a57.a builder = new a57.a(shapeAppearance);

        TypedArray attr = cardView.getContext().obtainStyledAttributes(attrs, tf6.CardView, defStyleAttr, mf6.CardView);

        // Only an explicit cardCornerRadius reaches the builder's c; otherwise the copied model
        // stays unchanged.
        if (attr.hasValue(tf6.CardView_cardCornerRadius)) {
            builder.c(attr.getDimension(tf6.CardView_cardCornerRadius, 0.0f));
        }

        // Created before setShapeAppearance so that call also gives it the shape model.
        this.foregroundBackgroundShape = new yv4();

        this.setShapeAppearance(new a57(builder));

        attr.recycle();
    }

    /**
     * For radius r, ut6 corners give (1 − COS_45)·r, x71 corners give r/2, and any other kind
     * gives 0; r = 16 yields about 4.69 or 8.
     */
    public static float getCornerInset(jm cornerSize, float cardCornerRadius) {
        if (cornerSize instanceof ut6)
            return (float)((1.0D - COS_45) * (double)cardCornerRadius);
        else if (cornerSize instanceof x71)
            return cardCornerRadius / 2.0f;
        return 0.0f;
    }

    /**
     * Largest inset required by any of the four corners of the card shape.
     */
    public final float getMaxInset() {
        yv4 materialShapeDrawable = this.cardBackgroundShape;

        // Each corner is paired with its own radius, the first from j() and the others derived
        // from h(), before the four insets are compared.
        return Math.max(Math.max(getCornerInset(this.shapeAppearance.a_5, materialShapeDrawable.j()),
                getCornerInset(this.shapeAppearance.b, materialShapeDrawable.a_5.a.f.a(materialShapeDrawable.h()))),
                Math.max(getCornerInset(this.shapeAppearance.c, materialShapeDrawable.a_5.a.g.a(materialShapeDrawable.h())),
                        getCornerInset(this.shapeAppearance.d, materialShapeDrawable.a_5.a.h.a(materialShapeDrawable.h())))
        );
    }

    @NonNull
    public final LayerDrawable createCheckedLayer() {
        // Built once and reused; setShapeAppearance keeps foregroundShape, the ripple's mask, in
        // step with later shape changes.
        if (rippleDrawable == null) {
            int[] rippleStates = ps6.a;
            foregroundShape = new yv4(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, foregroundShape);
        }

        if (checkedLayerDrawable == null) {
            // The ripple draws at the bottom and the checked icon on top, at index 2.
            Drawable[] layers = new Drawable[3];
            layers[0] = rippleDrawable;
            layers[1] = foregroundBackgroundShape;
            layers[2] = checkedIconDrawable;
            LayerDrawable drawable = checkedLayerDrawable = new LayerDrawable(layers);
            // The id lets setCheckedIcon swap the icon, while updateLayerInsets reaches the same
            // layer by index 2.
            drawable.setId(2, me6.mtrl_card_checked_layer_id);
        }

        return checkedLayerDrawable;
    }

    @NonNull
    public final qv4 createInsetDrawable(Drawable drawable) {
        boolean useCompatPadding = this.cardView.getUseCompatPadding();
        // The vertical offset is 1.5 × max elevation and the horizontal offset 1 × max elevation,
        // each plus getMaxInset when compat padding applies, then rounded up; elevation 4 with no
        // corner inset gives 6 and 4, and with compat padding off both are 0.
        float verticalOffset = useCompatPadding
                ? ((float)this.cardView.getMaxCardElevation() * 1.5f) +
                (this.shouldApplyCompatPadding() ? this.getMaxInset() : 0.0f)
                : 0;
        float countedHorizontalOffset;

        if (useCompatPadding) {
            countedHorizontalOffset = (float) this.cardView.getMaxCardElevation();
            if ( this.shouldApplyCompatPadding() ) {
                countedHorizontalOffset += this.getMaxInset();
            }
        }
        else countedHorizontalOffset = 0.0f;
        return new qv4(drawable, (int) Math.ceil(countedHorizontalOffset), (int)Math.ceil(verticalOffset),
                (int)Math.ceil(countedHorizontalOffset), (int)Math.ceil(verticalOffset));
    }

    public final void updateLayerInsets(int width, int height) {
        if (checkedLayerDrawable != null) {
            float verticalOffset;
            float horizontalOffset;

            if ( cardView.getUseCompatPadding() ) {
                verticalOffset = (float)((float)this.cardView.getMaxCardElevation() * 1.5f) + (
                        this.shouldApplyCompatPadding() ? this.getMaxInset() : 0.0f
                );
                horizontalOffset = ((float)this.cardView.getMaxCardElevation() + (this.shouldApplyCompatPadding() ? this.getMaxInset() : 0.0f));
            } else {
                verticalOffset = 0.0f;
                horizontalOffset = 0.0f;
            }

            // leftOffset, twice the vertical offset, only shifts top and bottom; rightOffset,
            // twice the horizontal offset, only shifts left and right.
            int leftOffset = (int)Math.ceil((double)(verticalOffset * 2));
            int rightOffset = (int)Math.ceil((double)(horizontalOffset * 2));
            boolean flag1 = (this.checkedIconGravity & 8388613) == 8388613; //Gravity.END
            int insetLeft;
            // With END gravity, width 100, margin 8, size 24 and rightOffset 0 give a left inset
            // of 68 and a right inset of 8, leaving a slot 24 wide.
            if (flag1) insetLeft = width - this.checkedIconMargin - this.checkedIconSize - rightOffset;
            else        insetLeft = this.checkedIconMargin;

            int insetTop;
            boolean flag2 = (this.checkedIconGravity & 0x50) == 0x50; //Gravity.BOTTOM
            if (flag2) insetTop = height - this.checkedIconMargin - this.checkedIconSize - leftOffset;
            else        insetTop = this.checkedIconMargin;

            int insetRight;
            boolean flag3 = (this.checkedIconGravity & 8388613) == 8388613; //Gravity.END
            if (flag3) insetRight = this.checkedIconMargin;
            else         insetRight = width - this.checkedIconMargin - this.checkedIconSize - rightOffset;

            int insetBottom;
            boolean flag4 = (this.checkedIconGravity & 0x50) == 0x50; //Gravity.BOTTOM
            if (flag4)  insetBottom = this.checkedIconMargin;
            else        insetBottom = height - this.checkedIconMargin - this.checkedIconSize - leftOffset;

            // Direction 1 is right-to-left, so the insets swap and END lands on the left.
            if (ViewCompat.getLayoutDirection(cardView) == 1) {
                int temp = insetRight;
                insetRight = insetLeft;
                insetLeft = temp;
            }

            this.checkedLayerDrawable.setLayerInset(2, insetLeft, insetTop, insetRight, insetBottom);
        }
    }

    public final void setCheckedIcon(@Nullable Drawable drawable) {
        if (drawable != null) {
            // mutate keeps the tint and alpha set below out of the source drawable's shared state.
            this.checkedIconDrawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(this.checkedIconDrawable, this.checkedIconTint);
            boolean isChecked = this.cardView.isChecked();
            Drawable dr = this.checkedIconDrawable;
            if (dr != null) {
                // The icon stays in the layer but is hidden while the card is unchecked.
                dr.setAlpha(isChecked ? 255 : 0);
            }
        } else
            checkedIconDrawable = COMPAT_BACKGROUND;

        // Before createCheckedLayer runs, only the field changes; the icon joins the layer when
        // the layer is built.
        LayerDrawable drawable1 = this.checkedLayerDrawable;
        if (drawable1 != null)  {
            drawable1.setDrawableByLayerId(me6.mtrl_card_checked_layer_id, this.checkedIconDrawable);
        }
    }

    public final void setShapeAppearance(@NonNull a57 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        yv4 materialShapeDrawable = this.cardBackgroundShape;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        materialShapeDrawable.v = !materialShapeDrawable.l();

        yv4 drawable2 = this.foregroundBackgroundShape;
        if (drawable2 != null)
            drawable2.setShapeAppearanceModel(shapeAppearance);

        yv4 drawable3 = this.foregroundShape;
        if (drawable3 != null)
            drawable3.setShapeAppearanceModel(shapeAppearance);
    }

    /**
     * True only when overlap prevention, compat padding and l() on the background shape all hold.
     */
    public final boolean shouldApplyCompatPadding() {
        return this.cardView.getPreventCornerOverlap() && this.cardBackgroundShape.l() && this.cardView.getUseCompatPadding();
    }

    public final void updateContentPadding() {
        boolean flag = cardView.getPreventCornerOverlap() && !cardBackgroundShape.l();
        boolean flag1 = shouldApplyCompatPadding();
        // The corner inset applies when either flag holds, minus (1 − COS_45)·cardViewRadius when
        // overlap prevention and compat padding are both on, truncated to int; an inset of 4.69
        // with radius 16 gives 0.
        int leftBottomOffset = (int) (((flag || flag1) ? getMaxInset() : .0f)
                - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                ? (float) ((1.0D - COS_45) * (double) cardView.getCardViewRadius()) : .0f));
        cardView.f(contentPadding.left + leftBottomOffset,
                contentPadding.top + leftBottomOffset,
                contentPadding.right + leftBottomOffset,
                contentPadding.bottom + leftBottomOffset);
    }

    public final void updateBackground() {
        // The foreground, wrapped from backgroundDrawable, is replaced on every call regardless of
        // backgroundSet.
        if (!backgroundSet)
            cardView.setBackgroundInternal(createInsetDrawable(cardBackgroundShape));
        cardView.setForeground(createInsetDrawable(backgroundDrawable));
    }
}
