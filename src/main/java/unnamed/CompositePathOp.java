/*
 * Groups several shadow drawing operations under one matrix so that they draw as a single
 * operation, with each child drawn in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class CompositePathOp extends ShadowPathBuilder.ShadowOperation {
    public final List children;
    public final Matrix matrix;

    public CompositePathOp(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        // Every child gets this object's stored matrix; the caller's matrix argument is not passed
        // on.
        for (ShadowPathBuilder.ShadowOperation shadowOperation : (List<ShadowPathBuilder.ShadowOperation>) this.children) {
            shadowOperation.draw(this.matrix, painter, i, canvas);
        }
    }
}
