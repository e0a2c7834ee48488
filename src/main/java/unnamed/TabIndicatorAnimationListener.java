/*
 * Animates a tab indicator's horizontal edges. On each animator frame it interpolates the left and
 * right edges linearly between their start and end values, stores them in layout.j and layout.k,
 * and asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class TabIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicatorTabLayout.c tabLayout;
    public final int startLeft;
    public final int endLeft;
    public final int startRight;
    public final int endRight;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseIndicatorTabLayout.c layout = this.tabLayout;
        layout.getClass();
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int endLeft = this.endLeft;
        int startLeft = this.startLeft;
        // Example: startLeft 100, endLeft 300 and fraction 0.25 give round(200 * 0.25) + 100 =
        // 150.
        int left = Math.round((endLeft - startLeft) * animatedFraction) + startLeft;
        int endRight = this.endRight;
        int startRight = this.startRight;
        int right = Math.round((endRight - startRight) * animatedFraction) + startRight;
        // Fields are written only when an edge actually moved.
        if (left != layout.j || right != layout.k) {
            layout.j = left;
            layout.k = right;
            ViewCompat.postInvalidateOnAnimation(layout);
        }
        // A redraw is posted every frame, whether or not the edges changed.
        ViewCompat.postInvalidateOnAnimation(layout);
    }

    public TabIndicatorAnimationListener(BaseIndicatorTabLayout.c layout, int startLeft, int endLeft, int startRight, int endRight) {
        this.tabLayout = layout;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }
}
