/*
 * Customizes the chart library's y-axis rendering. Axis entries are set to the fixed values 0.4
 * and 0.8 whatever the axis range, and each label is drawn over a rounded box in a given
 * background color.
 */
package ru.yandex.direct.ui.view.charts;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

class YAxisRenderer extends com.github.mikephil.charting.renderer.YAxisRenderer {
    /**
     * Fixed axis values; computeAxisValues copies them into the axis on every call.
     */
    private static final float[] GRID_LINES = {0.4f, 0.8f};
    /**
     * Corner radius in pixels of the label boxes.
     */
    private static final float LABELS_ROUNDNESS = 4f;

    private final int mLabelBackgroundColor;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, int labelBackgroundColor) {
        super(viewPortHandler, yAxis, trans);
        mLabelBackgroundColor = labelBackgroundColor;
    }

    /**
     * Computes the box behind a label drawn at x on baseline y. The text bounds are moved so their
     * bottom sits at y, shifted left by their width on the right axis, then grown by a quarter of
     * their height on every side. For a 40 by 12 label at (100, 50) on the left axis this gives
     * (100, 38, 140, 50), padded by 3 to (97, 35, 143, 53). An empty label gives a zero-size box
     * at the point.
     */
    private RectF getLabelBackgroundRect(String label, float x, float y) {
        if (label.length() ==0) {
            return new RectF(x, y, x, y);
        }

        Rect labelBounds = new Rect();
        mAxisLabelPaint.getTextBounds(label, 0, label.length(), labelBounds);
        RectF backgroundBounds = new RectF(labelBounds);

        backgroundBounds.offsetTo(x, y);

        backgroundBounds.offset(0, -backgroundBounds.height());
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
            backgroundBounds.offset(-backgroundBounds.width(), 0);
        }

        float padding = backgroundBounds.height() / 4;

        backgroundBounds.top -= padding;
        backgroundBounds.left -= padding;
        backgroundBounds.bottom += padding;
        backgroundBounds.right += padding;

        return backgroundBounds;
    }

    // Grid lines are always placed at 40% and 80% of the normalized range
    @Override
    public void computeAxisValues(float min, float max) {
        YAxis yAxis = mYAxis;
        // min and max are not used; the entries array is reused when it already has two slots, so
        // repeated passes do not allocate.
        if (yAxis.mEntries == null || yAxis.mEntries.length != GRID_LINES.length) {
            yAxis.mEntries = new float[GRID_LINES.length];
        }
        System.arraycopy(GRID_LINES, 0, yAxis.mEntries, 0, GRID_LINES.length);
        yAxis.mEntryCount = yAxis.mEntries.length;
    }

    @Override
    public void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount; i++) {

            // When the top label is disabled, the last entry is skipped; entries are copied in
            // ascending order, so that is the highest one.
            if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= mYAxis.mEntryCount - 1) {
                return;
            }

            String label = mYAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so the y of entry i is at index 2i+1.
            final float positionY = positions[i * 2 + 1] + offset;
            RectF backgroundRect = getLabelBackgroundRect(label, fixedPosition, positionY);
            // The same paint draws both box and text, so its color is switched to the background
            // and then back to the axis text color for each label.
            mAxisLabelPaint.setColor(mLabelBackgroundColor);
            canvas.drawRoundRect(backgroundRect, LABELS_ROUNDNESS, LABELS_ROUNDNESS, mAxisLabelPaint);
            mAxisLabelPaint.setColor(mYAxis.getTextColor());
            canvas.drawText(label, fixedPosition, positionY, mAxisLabelPaint);
        }
    }
}
