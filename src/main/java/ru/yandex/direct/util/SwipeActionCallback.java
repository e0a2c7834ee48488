/*
 * ItemTouchHelper callback that allows horizontal swipes both ways, declines every move, and
 * paints one shared inflated background under the item being swiped. On each onChildDraw frame it
 * copies the item's bounds and Y into the SwipeBackground, sets its alpha, turns the icon toward
 * the swipe side, draws it, and lifts the item while dX is nonzero. When a holder that implements
 * CanSetupSwipeBackground is selected, it receives the same SwipeBackground so it can set the icon
 * before drawing. Subclasses still supply onSwiped.
 */
package ru.yandex.direct.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.direct.R;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Turns the base duration into one that grows with horizontal distance: if the base is 250 ms
     * and animateDx is 400 px, the result is 400 * 250 * 0.0042 = 420 ms, and an animateDx of 0
     * gives 0 ms.
     */
    private static final float ANIMATION_DISTANCE_COEFFICIENT = 0.0042f;
    /**
     * Fraction of the item width after which the background starts to fade.
     */
    private static final float BACKGROUND_FADING_OFFSET = 0.8f;
    @Px
    private final int mDragElevation;
    @NonNull
    private final SwipeBackground mSwipeBackground;
    /**
     * Read on every draw; true from the constructor and changed only by setFadingEnabled.
     */
    private boolean mIsFadingEnabled;

    public SwipeActionCallback(@NonNull final Context context, final int dragDirs) {
        // Only the drag directions come from the caller; the swipe directions are always LEFT and
        // RIGHT.
        super(dragDirs, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mDragElevation = context.getResources().getDimensionPixelSize(R.dimen.drag_elevation);
        mSwipeBackground = new SwipeBackground(context);
        mIsFadingEnabled = true;
    }

    /**
     * Relies on updateBounds having run first in the same frame. With a width of 1000, fading
     * starts at 800, so dX of -900 gives 1 - 100 / 200 = 0.5, dX of 1000 gives 0, and any |dX| up
     * to 800 gives 1.
     */
    private float getBackgroundAlpha(final float dX) {
        final float viewWidth = mSwipeBackground.getBounds().width();
        final float fadingStartPosition = viewWidth * BACKGROUND_FADING_OFFSET;
        final float dXAbs = Math.abs(dX);
        if (dXAbs > fadingStartPosition) {
            return 1f - (dXAbs - fadingStartPosition) / (viewWidth - fadingStartPosition);
        } else {
            return 1f;
        }
    }

    @Override
    public long getAnimationDuration(@NonNull final RecyclerView recyclerView, final int animationType,
                                     final float animateDx, final float animateDy) {
        // Holds the superclass's duration in milliseconds, not a distance.
        final float distance = super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);

        return (long) (Math.abs(animateDx) * distance * ANIMATION_DISTANCE_COEFFICIENT);
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                            final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        // The superclass moves the item view by dX and dY; the background is then drawn underneath
        // at the item's own bounds.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Bounds must be refreshed before the alpha step, since getBackgroundAlpha reads their
        // width.
        mSwipeBackground.updateBounds(viewHolder.itemView);

        if (mIsFadingEnabled) {
            mSwipeBackground.setBackgroundAlpha(getBackgroundAlpha(dX));
        } else {
            mSwipeBackground.setBackgroundAlpha(1f);
        }

        // A dX of 0 maps to RIGHT_TO_LEFT.
        mSwipeBackground.updateOrientation(SwipeDirection.fromDeltaX(dX));

        mSwipeBackground.draw(c);

        // Dropping back to 0 once dX returns to 0 keeps a resting item flat.
        final float elevation = dX != 0 ? mDragElevation : 0;
        viewHolder.itemView.setElevation(elevation);
    }

    @Override
    public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // On release the holder is null, so the instanceof check skips it; holders that don't
        // implement the interface keep whatever icon was set last.
        if (viewHolder instanceof CanSetupSwipeBackground) {
            ((CanSetupSwipeBackground) viewHolder).setup(mSwipeBackground);
        }
    }

    @Override
    public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder target,
                                final RecyclerView.ViewHolder source) {
        return false;
    }

    public void setFadingEnabled(final boolean fadingEnabled) {
        this.mIsFadingEnabled = fadingEnabled;
    }

    /**
     * Side the swipe moves toward, derived from the sign of dX.
     */
    public enum SwipeDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT;

        @NonNull
        public static SwipeDirection fromDeltaX(final float deltaX) {
            // Only a positive delta counts as left-to-right; zero and negative deltas both give
            // RIGHT_TO_LEFT.
            if (deltaX > 0) {
                return LEFT_TO_RIGHT;
            }

            return RIGHT_TO_LEFT;
        }
    }

    public interface CanSetupSwipeBackground {
        void setup(@NonNull SwipeBackground swipeBackground);
    }

    /**
     * Wraps a layout that is inflated once and never attached to a window, so draw measures, lays
     * out and paints it by hand onto the canvas it is given.
     */
    public static class SwipeBackground {

        private static final int MAX_ALPHA = 255;
        @NonNull
        private final FrameLayout mLayout;
        @NonNull
        private final ImageView mIcon;
        /**
         * Side the icon is currently aligned to, so updateOrientation can skip unchanged frames.
         */
        @NonNull
        private SwipeDirection mViewOrientation;
        @NonNull
        private final Rect mBounds;
        /**
         * The item's Y, applied as a canvas translation in draw because the bounds start at top 0.
         */
        private float mTranslationY;

        @SuppressLint("InflateParams")
        public SwipeBackground(@NonNull final Context context) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            mLayout = (FrameLayout) inflater.inflate(R.layout.view_swipe_background, null);
            mIcon = (ImageView) mLayout.findViewById(R.id.swipe_background_icon);
            mViewOrientation = SwipeDirection.LEFT_TO_RIGHT;
            mBounds = new Rect(0, 0, 0, 0);
        }

        @SuppressLint("RtlHardcoded")
        private void reorientLeftToRight() {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIcon.getLayoutParams();
            // Clearing the RIGHT flags before setting LEFT leaves one horizontal side set while
            // the vertical gravity bits stay as they were.
            layoutParams.gravity &= ~Gravity.RIGHT;
            layoutParams.gravity |= Gravity.LEFT;
            mIcon.setLayoutParams(layoutParams);
            mViewOrientation = SwipeDirection.LEFT_TO_RIGHT;
        }

        @SuppressLint("RtlHardcoded")
        private void reorientRightToLeft() {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIcon.getLayoutParams();
            layoutParams.gravity &= ~Gravity.LEFT;
            layoutParams.gravity |= Gravity.RIGHT;
            mIcon.setLayoutParams(layoutParams);
            mViewOrientation = SwipeDirection.RIGHT_TO_LEFT;
        }

        public void draw(@NonNull final Canvas canvas) {
            // EXACTLY specs force the layout to the size of the current bounds.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(mBounds.width(), View.MeasureSpec.EXACTLY);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(mBounds.height(), View.MeasureSpec.EXACTLY);

            mLayout.measure(widthSpec, heightSpec);
            mLayout.layout(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom);

            // mLayout.draw(canvas) preserves "y" value of the canvas, so should translate canvas by hands
            final int translation = Math.round(mTranslationY);
            canvas.translate(0, translation);
            mLayout.draw(canvas);
            // Translating back undoes the shift so later drawing on the same canvas is not offset.
            canvas.translate(0, -translation);
        }

        public void setIcon(@Nullable final Drawable drawable) {
            mIcon.setImageDrawable(drawable);
        }

        public void setIcon(@DrawableRes final int iconRes) {
            // Resolves the resource with the icon view's own resources and no theme.
            mIcon.setImageDrawable(ResourcesCompat.getDrawable(mIcon.getResources(), iconRes, null));
        }

        /**
         * Takes the item view: top 0 and bottom at its height keep the bounds item-local
         * vertically, while its Y is saved separately for draw.
         */
        public void updateBounds(@NonNull final View viewHolder) {
            mBounds.left = viewHolder.getLeft();
            mBounds.top = 0;
            mBounds.right = viewHolder.getRight();
            mBounds.bottom = viewHolder.getHeight();
            mTranslationY = viewHolder.getY();
        }

        @NonNull
        public Rect getBounds() {
            // Returns the live Rect, so changes made by the caller alter the bounds used for
            // drawing.
            return mBounds;
        }

        public void updateOrientation(@NonNull final SwipeDirection orientation) {
            // Returning early avoids resetting the icon's layout params on every frame of a swipe
            // that keeps its side.
            if (mViewOrientation == orientation) {
                return;
            }

            if (orientation == SwipeDirection.LEFT_TO_RIGHT) {
                reorientLeftToRight();
            } else if (orientation == SwipeDirection.RIGHT_TO_LEFT) {
                reorientRightToLeft();
            }
        }

        public void setBackgroundAlpha(@FloatRange(from = 0.0, to = 1.0) final float backgroundAlpha) {
            // The 0 to 1 value is scaled and truncated to 0 to 255, so 0.5 becomes 127.
            mLayout.getBackground().setAlpha((int) (backgroundAlpha * MAX_ALPHA));
        }
    }
}
