/*
 * Decorator shape that forwards to a wrapped treatment, shifting the y coordinate of every edge it
 * adds by a fixed offset.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OffsetEdge extends BaseShape {
    public final BaseShape delegate;
    public final float offset;

    public OffsetEdge(@NonNull DiagonalCornerTreatment diagonalCornerTreatment, float f) {
        this.delegate = diagonalCornerTreatment;
        this.offset = f;
    }

    @Override
    public final boolean isSpecialShape() {
        return this.delegate.isSpecialShape();
    }

    @Override
    public final void addEdge(float x, float y, float f, @NonNull ShadowPathBuilder shadowPathBuilder) {
        // The offset is subtracted: y 10 with offset 2 reaches the delegate as 8, while x and the
        // third value pass unchanged.
        this.delegate.addEdge(x, y - this.offset, f, shadowPathBuilder);
    }
}
