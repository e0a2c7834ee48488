/*
 * Default edge handling: addEdge draws one straight line of edgeLength along x and ignores both
 * offsets, while isSpecialShape tests for DiagonalCornerTreatment.
 */
package unnamed;

import androidx.annotation.NonNull;

public class BaseShape {
    public boolean isSpecialShape() {
        return this instanceof DiagonalCornerTreatment;
    }

    public void addEdge(float edgeLength, float startOffset, float endOffset, @NonNull ShadowPathBuilder shapePath) {
        shapePath.addLineTo(edgeLength, 0.0F);
    }
}
