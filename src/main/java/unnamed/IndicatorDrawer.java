package unnamed;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the selected indicator as one rect that stretches toward the next item while the page
 * scrolls.
 */
public final class IndicatorDrawer implements PageDrawer {

    public final IndicatorStyle styleParams;

    public final RectF rect;

    public float spacing;

    public float position;

    public final Shape2 staticBounds;

    public float itemWidth;

    public IndicatorDrawer(IndicatorStyle styleParams) {
        Intrinsics.checkNotNullParameter(styleParams, "styleParams");
        this.styleParams = styleParams;
        this.rect = new RectF();
        // inactiveShape must be Circle or Rounded; null or any other subtype throws
        // InvalidValueException.
        ShapeStyle shapeStyle = this.styleParams.inactiveShape;
        Shape2 itemShape = null;
        if (shapeStyle != null) {
            if (shapeStyle instanceof ShapeStyle.Circle) {
                itemShape = ((ShapeStyle.Circle)shapeStyle).shape;
            } else if (shapeStyle instanceof ShapeStyle.Rounded) {
                Shape2.RoundedRect roundedShape = ((ShapeStyle.Rounded)shapeStyle).shape;
                // Rounded bounds grow by the radius on both axes: 10 by 6 with radius 2 becomes 12
                // by 8.
                float itemWidth = roundedShape.itemWidth + ((ShapeStyle.Rounded)shapeStyle).radius;
                float itemHeight = roundedShape.itemHeight + ((ShapeStyle.Rounded)shapeStyle).radius;
                itemShape = Shape2.RoundedRect.copy$default(((ShapeStyle.Rounded)shapeStyle).shape, itemWidth, itemHeight, 4);
            } else {
                throw new InvalidValueException();
            }
        } else {
            throw new InvalidValueException();
        }

        this.staticBounds = itemShape;
    }

    @Override
    public final RectF computeRect(float offset, float centerY, float measuredWidth, boolean isRtl) {
        float itemWidth;
        // 0 means no selected width was set, so the active shape's own width is used.
        if (this.itemWidth == 0.0f) {
            itemWidth = this.styleParams.activeShape.getShape().getWidth();
        } else {
            itemWidth = this.itemWidth;
        }

        this.rect.top = centerY - this.styleParams.activeShape.getShape().getHeight() / 2.0f;
        // RTL mirrors the LTR case: the left edge leads and the right edge follows.
        if (isRtl) {
            float halfItemWidth = itemWidth / 2.0f;
            RectF localRectF = this.rect;
            float coef = 2 * (this.position - 0.5f);
            float f = this.spacing;
            float scale = coef * f;
            if (scale < 0.0f) {
                scale = 0.0f;
            }

            localRectF.right = (offset - scale) + halfItemWidth;
            float coef2 = 2 * this.position;
            scale = coef2 * f;
            if (scale > f) {
                scale = f;
            }

            this.rect.left = (offset - scale) - halfItemWidth;
        }
        else {
            // LTR, spacing 20, width 10, offset 50: at position 0.25, right is 65 and left is 45.
            // At 0.75, right is 75 and left is 55. The leading edge is capped at spacing; the
            // trailing edge only stays at or above zero.
            float halfItemWidth = itemWidth / 2.0f;
            RectF localRectF = this.rect;
            float coef = 2 * this.position;
            float scale = coef * this.spacing;
            float scale2 = scale;
            if (scale > this.spacing) {
                scale2 = this.spacing;
            }

            localRectF.right = (offset + scale2) + halfItemWidth;
            scale2 = 2 * (this.position - 0.5f);
            scale2 *= this.spacing;
            float scale3 = scale2;
            if (scale2 < 0.0f) {
                scale3 = 0.0f;
            }

            this.rect.left = (offset + scale3) - halfItemWidth;
        }

        this.rect.bottom = centerY + this.styleParams.activeShape.getShape().getHeight() / 2.0f;
        float gap = this.rect.left;
        // The rect is shifted to keep it within 0 to measuredWidth. If it is wider than that, the
        // right-edge shift runs last and wins, leaving left negative.
        if (gap < 0.0f) {
            this.rect.offset(-gap, 0.0f);
        }

        float width = this.rect.right - measuredWidth;
        if (width > 0.0f) {
            this.rect.offset(-width, 0.0f);
        }

        RectF localRectF2 = this.rect;
        // The same RectF is returned and overwritten on every call, so callers must not keep it.
        return localRectF2;
    }

    @Override
    public final int getCount(int position) {
        return this.styleParams.inactiveShape.getCount();
    }

    @Override
    public final float getRadius(int position) {
        ShapeStyle shapeStyle = this.styleParams.inactiveShape;
        // Circle shapes report radius 0 and color 0.
        return shapeStyle instanceof ShapeStyle.Rounded ? ((ShapeStyle.Rounded)shapeStyle).radius : 0.0f;
    }

    @Override
    public final int getColor(int position) {
        ShapeStyle shapeStyle = this.styleParams.inactiveShape;
        return shapeStyle instanceof ShapeStyle.Rounded ? ((ShapeStyle.Rounded)shapeStyle).color : 0;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
        // Only the offset is kept; the page index is ignored.
        this.position = positionOffset;
    }

    @Override
    public final void setSelectedWidth(float width) {
        this.itemWidth = width;
    }

    @Override
    public final Shape2 getItemBounds(int position) {
        return this.staticBounds;
    }

    @Override
    public final void setSpacing(float space) {
        this.spacing = space;
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
