/*
 * Interpolates float animation values linearly through a FloatEvaluator, then replaces small
 * results with zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    // Interpolated values below 0.1 snap to zero
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Start and end must be Float or the casts throw; from 0 to 0.15 at fraction 0.5 this
        // gives 0.075, which returns 0.
        float value = this.floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue).floatValue();
        return Float.valueOf(value < 0.1f ? 0.0f : value);
    }
}
