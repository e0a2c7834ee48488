/*
 * Paints a background and border behind a text range. It takes the top and bottom of startLine and
 * the horizontal span between the two offsets, then passes that rectangle to a BorderDrawer built
 * from display metrics, the shape, the background, the canvas and the resolver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

public final class TextLayoutDrawer extends TextRangeRenderer {

    public final View view;

    public final ExpressionResolver resolver;

    public TextLayoutDrawer(final View view,
                            final ExpressionResolver resolver) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        this.view = view;
        this.resolver = resolver;
    }

    @Override
    public final void drawLayout(final Canvas canvas, final Layout layout,
                                 final int startLine, final int endLine,
                                 final int startOffset, final int endOffset,
                                 final RoundedRectangleShape radius,
                                 final TextRangeBackground background) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Both bounds come from startLine, so the rectangle spans one line; endLine is never read.
        final int top = TextRangeRenderer.getLineTop(layout, startLine);
        final int bottom = TextRangeRenderer.getLineBottom(layout, startLine);
        // min and max order the offsets, so offsets 120 and 40 give a span from 40 to 120 either
        // way.
        final int startX = Math.min(startOffset, endOffset);
        final int endX = Math.max(startOffset, endOffset);
        final DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(metrics, "view.resources.displayMetrics");
        ExpressionResolver resolver;
        final BorderDrawer borderDrawer =
                new BorderDrawer(metrics, radius, background, canvas, resolver = this.resolver);
        borderDrawer.drawBackgroundAndBorder(borderDrawer.cornerRadii, startX, top, endX, bottom);
    }
}
