/*
 * Scrolls a tab layout horizontally on each animation frame to the animator's current value,
 * keeping the vertical scroll at zero.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class ScrollAnimatorListener
implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicatorTabLayout tabLayout;

    public ScrollAnimatorListener(BaseIndicatorTabLayout baseIndicatorTabLayout) {
        this.tabLayout = baseIndicatorTabLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FastOutSlowInInterpolator interpolator = BaseIndicatorTabLayout.E;
        // The animated value must be an Integer, or the cast throws ClassCastException.
        this.tabLayout.scrollTo((Integer)valueAnimator.getAnimatedValue(), 0);
    }
}
