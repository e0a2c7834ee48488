/*
 * Applies each animated float to both scaleX and scaleY of the TextView; the animator must produce
 * Float values, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;


    public TextScaleUpdateListener(TextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        textView.setScaleX(scale);
        textView.setScaleY(scale);
    }
}
