/*
 * Drives a three-span indeterminate linear progress bar from a single repeating 0→1 fraction.
 * ObjectAnimator writes that fraction through FRACTION_PROPERTY. The setter turns it into head and
 * tail positions on a FastOutSlowIn curve, shifts segment colors when a restart is pending, and
 * invalidates the drawable. startAnimator and resetAnimation both reset the color cycle and raise
 * restartSegment, which the next frame consumes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateAnimator extends ProgressAnimator<ObjectAnimator> {
    public static final Property<LinearIndeterminateAnimator, Float> FRACTION_PROPERTY =
            new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateAnimator object) {
                    return object.fraction;
                }

                @Override
                public void set(LinearIndeterminateAnimator object, Float fraction) {
                    int elapsed;

                    object.fraction = fraction;
                    // The fraction becomes elapsed ms in a 333 ms cycle and is then divided by
                    // 667, so the head input runs from 0 to about 0.499. For example, fraction 0.5
                    // gives 166 ms, and 166/667 ≈ 0.249.
                    elapsed = (int) (object.fraction * 333);

                    int firstSegment = 0;

                    int secondSegment = 667;

                    object.segmentPositions[0] = 0;

                    float mappedFraction = (float) (elapsed - firstSegment) / secondSegment;

                    float v = object.interpolator.getInterpolation(mappedFraction);

                    object.segmentPositions[1] = v;
                    object.segmentPositions[2] = v;

                    // 0.49925038 is 333 / 667
                    float tailV;
                    // The tail uses the same curve with an input always about 0.499 higher,
                    // covering roughly 0.499 to 1.0.
                    tailV = object.interpolator.getInterpolation(mappedFraction + 0.49925038F);

                    // Positions come in pairs, [0,1], [2,3] and [4,5], which give the spans 0..v,
                    // v..tailV and tailV..1.
                    object.segmentPositions[4] = tailV;
                    object.segmentPositions[3] = tailV;
                    object.segmentPositions[5] = 1f;

                    // On a pending restart, colors move one slot (0→1→2) and slot 0 takes
                    // spec.c[segmentIndex] blended with the drawable alpha. Clearing the flag
                    // makes this run once per restart, and it waits while tailV is still 1.
                    if (object.restartSegment && tailV < 1.0F) {
                        object.segmentColors[2] = object.segmentColors[1];
                        object.segmentColors[1] = object.segmentColors[0];
                        object.segmentColors[0] = ColorMath.blendColors(
                                object.spec.c[object.segmentIndex],
                                object.drawable.alpha);
                        object.restartSegment = false;
                    }

                    object.drawable.invalidateSelf();
                }
            };
    public final LinearProgressIndicatorSpec spec;
    public final FastOutSlowInInterpolator interpolator;
    /**
     * Current animation fraction; it is written only through FRACTION_PROPERTY.
     */
    public float fraction;
    public ObjectAnimator animator;
    public int segmentIndex;
    /**
     * Set by startAnimator and resetAnimation so that the next frame pushes in a new segment
     * color.
     */
    public boolean restartSegment;

    public LinearIndeterminateAnimator(@NonNull LinearProgressIndicatorSpec spec) {
        super(3);
        this.segmentIndex = 1;
        this.spec = spec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void invalidateSpec() {
    }

    @Override
    public final void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void resetAnimation() {
        restartSegment = true;
        segmentIndex = 1;

        int color = ColorMath.blendColors(spec.c[0], drawable.alpha);
        Arrays.fill(segmentColors, color);
    }

    @Override
    public final void startAnimator() {
        if (animator == null) {
            // Built once and reused: a linear 0→1 sweep of 333 ms that repeats forever. The
            // listener is attached only when the animator is created.
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
            animator.setDuration(333L);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(new LinearAnimatorListener(this));
        }

        // Each start resets the cycle: segmentIndex goes back to 1, and every segment is painted
        // with the first spec color at the current alpha.
        restartSegment = true;
        segmentIndex = 1;

        int color = ColorMath.blendColors(spec.c[0], drawable.alpha);
        Arrays.fill(segmentColors, color);

        animator.start();
    }

    @Override
    public final void unregisterCallback() {
    }

    @Override
    public final void registerCallback(@Nullable AnimatableCompat.AnimationCallback callback) {
    }
}
