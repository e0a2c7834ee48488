/*
 * An image view showing a spinning progress background: showProgress makes it visible and rotates
 * it endlessly, and stopProgress cancels the rotation and hides it.
 */
package ru.yandex.direct.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ru.yandex.direct.R;

public class CircleProgressIndicatorView extends AppCompatImageView {

    @Nullable
    private ObjectAnimator mAnimator;

    public CircleProgressIndicatorView(Context context) {
        super(context);
        init();
    }

    public CircleProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.bg_progress);
        setScaleType(ScaleType.FIT_XY);
    }

    public void showProgress() {
        if (mAnimator != null) {
            // Cancelling first keeps two animators from driving rotation at once when showProgress
            // is called twice.
            mAnimator.cancel();
        }
        setVisibility(View.VISIBLE);
        // With one value the animation runs from the current rotation to a full turn beyond it, so
        // a restart continues from where it stopped: stopped at 90°, it runs 90° to 450° each
        // second, repeating.
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", getRotation() + 360f);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.start();
    }

    public void stopProgress() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Cancel leaves rotation at its last value, which the next showProgress starts from.
        setVisibility(View.GONE);
    }
}
