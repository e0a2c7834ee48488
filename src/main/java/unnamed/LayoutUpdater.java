/*
 * Stores a new vertical offset on an indicator view and rebuilds its rounded shape inside the
 * view's bounds, shrunk by the inset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LayoutUpdater extends Lambda implements Function1 {
    public final IndicatorView view;

    public LayoutUpdater(IndicatorView indicatorView) {
        super(1);
        this.view = indicatorView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Accepts any Number. Its int value becomes the stored offset and, after adding the inset,
        // the shape's top edge.
        int intValue = ((Number) obj).intValue();
        IndicatorView indicatorView = this.view;
        indicatorView.offset = intValue;
        float left = indicatorView.getLeft();
        int inset = indicatorView.inset;
        float insetValue = inset;
        float shapeLeft = left + insetValue;
        float shapeTop = intValue + insetValue;
        float right = ((float) indicatorView.getRight()) - inset;
        // The bottom edge is inset only when insetBottom() is true, and the negated flag is passed
        // to createShape. For example, bottom 100 and inset 8 give 92 when insetting and 100
        // otherwise.
        float bottom = ((float) indicatorView.getBottom()) - (!indicatorView.insetBottom() ? 0 : inset);
        float radius = indicatorView.cornerRadius;
        indicatorView.shape = IndicatorView.createShape(shapeLeft, shapeTop, right, bottom, radius, radius, !indicatorView.insetBottom());
        return UnitResult.INSTANCE;
    }
}
