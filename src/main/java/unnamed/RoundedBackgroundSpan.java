/*
 * Paints a rounded background and border behind a span that may wrap over several lines.
 * drawBackground draws one rectangle for each line from firstLine to endLine through a single
 * BorderDrawer built from the display metrics, shape, background and resolver. The first and last
 * segments keep their outer corners rounded, while the middle lines get square full-width
 * rectangles.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

public final class RoundedBackgroundSpan extends BackgroundSpanBase {
  public final View view;
  public final ExpressionResolver resolver;

  public RoundedBackgroundSpan(View view, ExpressionResolver resolver) {
    super();
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(resolver, "resolver");

    this.view = view;
    this.resolver = resolver;
  }

  @Override
  public final void drawBackground(Canvas canvas, Layout layout,
                                   int firstLine, int endLine, int start, int end,
                                   RoundedRectangleShape shape, SpanBackground background) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");

    int paragraphDirection = layout.getParagraphDirection(firstLine);

    // In right-to-left paragraphs (direction -1) the first segment ends at the line's left edge,
    // and otherwise at its right edge. For example, in a left-to-right line with start 120 and
    // right edge 300, the rectangle spans 120 to 300.
    int firstLineEdge = paragraphDirection == -1 ? (int)layout.getLineLeft(firstLine) : (int)layout.getLineRight(firstLine);

    int lineBottom = BackgroundSpanBase.getLineBottom(layout, firstLine);

    int lineTop = BackgroundSpanBase.getLineTop(layout, firstLine);

    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();

    Intrinsics.checkNotNullExpressionValue(displayMetrics, "view.resources.displayMetrics");

    BorderDrawer borderDrawer = new BorderDrawer(displayMetrics, shape, background, canvas, resolver);
    // Radii use eight values as an x/y pair for each corner. When the drawer has no radii these
    // arrays stay all zero, giving square corners.
    float[] firstLineRadii = new float[8];
    float[] cornerRadii = borderDrawer.cornerRadii;

    // the first line keeps only its left corners rounded
    if (cornerRadii != null) {
      firstLineRadii[0] = cornerRadii[0];
      firstLineRadii[1] = cornerRadii[1];
      firstLineRadii[2] = 0.0F;
      firstLineRadii[3] = 0.0F;
      firstLineRadii[4] = 0.0F;
      firstLineRadii[5] = 0.0F;
      firstLineRadii[6] = cornerRadii[6];
      firstLineRadii[7] = cornerRadii[7];
    }

    borderDrawer.drawBackgroundAndBorder(firstLineRadii, start, lineTop, firstLineEdge, lineBottom);

    // Lines strictly between firstLine and endLine are covered across their full width with zero
    // radii. When endLine is firstLine + 1, the loop draws nothing.
    int i = firstLine + 1;

    while (i < endLine) {
      lineTop = BackgroundSpanBase.getLineTop(layout, i);
      lineBottom = BackgroundSpanBase.getLineBottom(layout, i);

      int lineLeft = (int)layout.getLineLeft(i);

      int lineRight = (int)layout.getLineRight(i);
      float[] middleLineRadii = new float[8];

      borderDrawer.drawBackgroundAndBorder(middleLineRadii, lineLeft, lineTop, lineRight, lineBottom);

      ++i;
    }

    // Mirrors the first line: in right-to-left paragraphs the last segment begins at the line's
    // right edge, and otherwise at its left edge. It always runs to end.
    int lastLineLeft = paragraphDirection == -1 ? (int)layout.getLineRight(endLine) : (int)layout.getLineLeft(endLine);

    lineBottom = BackgroundSpanBase.getLineBottom(layout, endLine);
    lineTop = BackgroundSpanBase.getLineTop(layout, endLine);

    int lastLineRight = end;
    float[] lastLineRadii = new float[8];

    // the last line keeps only its right corners rounded
    if (cornerRadii != null) {
      lastLineRadii[2] = cornerRadii[2];
      lastLineRadii[3] = cornerRadii[3];
      lastLineRadii[4] = cornerRadii[4];
      lastLineRadii[5] = cornerRadii[5];
    }

    borderDrawer.drawBackgroundAndBorder(lastLineRadii, lastLineLeft, lineTop, lastLineRight, lineBottom);
  }
}
