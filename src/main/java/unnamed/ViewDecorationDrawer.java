/*
 * Draws the view's decoration on the captured canvas next to a horizontal position given as the
 * argument, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;

public final class ViewDecorationDrawer extends Lambda implements Function1 {
    public final DecoratedView view;
    public final Canvas canvas;

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        Canvas canvas = this.canvas;
        DecoratedView view = this.view;
        // The horizontal span runs from the value minus the decoration width plus leftInset, to
        // the value minus rightInset. Vertically, the span widens the padding bounds outward by
        // topInset and bottomInset. For value 100, width 20 and both side insets 2, the horizontal
        // span is 82 to 98.
        int i = intValue - DecoratedView.getDecorationWidth(view);
        int paddingTop = view.getPaddingTop();
        int i1 = view.getHeight() - view.getPaddingBottom();
        DecoratedView.drawDecoration(view.decoration, canvas, i + view.leftInset, paddingTop - view.topInset, intValue - view.rightInset, i1 + view.bottomInset);
        return Unit.INSTANCE;
    }

    public ViewDecorationDrawer(DecoratedView view, Canvas canvas) {
        super(1);
        this.view = view;
        this.canvas = canvas;
    }
}
