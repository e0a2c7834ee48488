/*
 * Adds a quarter-circle arc for a corner to a ShadowPathBuilder. The radius is f2 times f; for
 * example, f=20 and f2=0.5 give a reset at (0, 10) and an arc in a 20 by 20 box from 180 degrees
 * sweeping 90.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CornerArcShape extends SharedFlowFactory {

    public final float ratio;

    public CornerArcShape() {
        this.ratio = -1.0f;
    }

    @Override
    public final void build(float f, float f2, @NonNull ShadowPathBuilder shadowPathBuilder) {
        shadowPathBuilder.reset(0.0f, f2 * f, 180.0f, 90.0f);
        float f3 = 2.0f * f2 * f;
        shadowPathBuilder.addArc(0.0f, 0.0f, f3, f3, 180.0f, 90.0f);
    }
}
