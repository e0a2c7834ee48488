/*
 * Piecewise interpolator over evenly spaced stops. values holds one output per stop, and an input
 * between two stops is mapped through MoreMath.mapRange using its fraction of that segment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Interpolator;

public abstract class MultiStopInterpolator implements Interpolator {

    public final float stepSize;

    public final float[] values;

    public MultiStopInterpolator(float[] values) {
        this.values = values;
        // Width of one segment, so five values give 0.25, while a single value divides by zero and
        // gives infinity.
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 0 or 1, whatever the first and last values
        // are.
        if (input <= 0.0f) {
            return 0.0f;
        }
        if (input >= 1.0f) {
            return 1.0f;
        }
        float[] values = this.values;
        Intrinsics.checkNotNullParameter(values, "<this>");
        // min keeps index below the last stop so that next stays in bounds. With five values,
        // input 0.6 gives index 2, start 0.5 and fraction 0.4.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        int next = index + 1;
        float start = index * this.stepSize;
        return MoreMath.mapRange(this.values[next], this.values[index], (input - start) / this.stepSize, this.values[index]);
    }
}
