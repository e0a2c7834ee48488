/*
 * Orientation provider that asks an OrientationController for the orientation, always in SLOTH
 * mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationSensorProvider implements OrientationProvider {
    public final OrientationController orientationController;

    @Override
    public final Orientation getOrientation() {
        // The mode is fixed, so callers cannot pick another; the constructor rejects a null
        // controller.
        return this.orientationController.getOrientation(OrientationController.Mode.SLOTH);
    }

    public OrientationSensorProvider(OrientationController orientationController2) {
        Intrinsics.checkNotNullParameter(orientationController2, "orientationController");
        this.orientationController = orientationController2;
    }
}
