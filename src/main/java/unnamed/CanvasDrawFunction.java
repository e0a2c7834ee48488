/*
 * Callback that draws one divider of a DividerDrawingView on a fixed canvas, given the divider's
 * bottom y position.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Canvas;

public final class CanvasDrawFunction extends Lambda implements Function1 {

    public final DividerDrawingView this$0;

    public final Canvas $canvas;

    public CanvasDrawFunction(DividerDrawingView view, Canvas canvas) {
        super(1);
        this.this$0 = view;
        this.$canvas = canvas;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = ((Number) p1).intValue();
        Canvas c = $canvas;
        DividerDrawingView this$0 = this.this$0;
        int i2 = this$0.getPaddingLeft() + this$0.offsetLeft;
        // The divider ends at the given position and starts one divider height above it
        int i3 = (i - DividerDrawingView.getDividerHeight(this$0)) - this$0.offsetTop;
        int i4 = this$0.getWidth() - this$0.getPaddingRight();
        // Left and right are inset by padding and offsets. For i 100, divider height 2 and
        // offsetTop 1, the rect runs from y 97 down to 100 plus offsetBottom.
        DividerDrawingView.drawDivider(this$0.divider, c, i2, i3, i4 - this$0.offsetRight, i + this$0.offsetBottom);
        return Unit.INSTANCE;
    }
}
