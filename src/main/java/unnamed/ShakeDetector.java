/*
 * Sensor listener that calls listener.onShake when the magnitude of one reading's three values, in
 * units of standard gravity, exceeds 2.3. Both callbacks return early when x61.b(this) is true,
 * and they hand any Throwable to x61.a instead of letting it escape.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {

    public OnShakeListener listener;

    public interface OnShakeListener {
        void onShake();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (x61.b(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            OnShakeListener onShakeListener = listener;
            // With no listener set, readings are dropped before any math.
            if (onShakeListener == null) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float gravity = 9.80665F;
            // Acceleration in units of g; a magnitude above 2.3 g counts as a shake
            double gX = x / gravity;
            double gY = y / gravity;
            double gZ = z / gravity;
            // Example: x = 20, y = 10, z = 9.81 gives about 2.04, 1.02 and 1.0 g and a magnitude
            // of about 2.49, which fires onShake; at rest (0, 0, 9.81) the magnitude is about 1.0.
            if (Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.3d) {
                onShakeListener.onShake();
            }
        } catch (Throwable e) {
            x61.a(this, e);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (x61.b(this)) {
            return;
        }
        try {
            // Accuracy changes are ignored apart from this null check.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable e) {
            x61.a(this, e);
        }
    }
}
