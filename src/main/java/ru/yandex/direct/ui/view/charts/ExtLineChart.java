/*
 * A LineChart that keeps a single highlight only when the chart has an entry at exactly that X
 * index, and stores highlight arrays as given before redrawing at once. It also exposes the
 * inherited mDeltaX field.
 */
package ru.yandex.direct.ui.view.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Линейный график, который подсвечивает запись только при точном совпадении её X с X подсветки.
 */
public class ExtLineChart extends LineChart {

    public ExtLineChart(final Context context) {
        super(context);
    }

    public ExtLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtLineChart(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getDeltaX() {
        return mDeltaX;
    }

    /**
     * Unlike highlightValues, this method does not call invalidate, so the change shows on the
     * next redraw.
     */
    public void highlightValue(Highlight high) {
        if (high == null) {
            mIndicesToHightlight = null;
        } else {
            if (mLogEnabled) {
                Log.i("MPAndroidChart", "Highlighted: " + high.toString());
            }
            // A null entry, or one at another X index, drops the highlight; for example, a
            // highlight at X index 4 matched to an entry at 3 clears it.
            Entry e = mData.getEntryForHighlight(high);

            // записи с таким X нет
            if (e == null || e.getXIndex() != high.getXIndex()) {
                mIndicesToHightlight = null;
            } else {
                // массив содержит ровно один исходный Highlight
                mIndicesToHightlight = new Highlight[]{high};
            }

        }
    }

    @Override
    public void highlightValues(final Highlight[] highs) {
        // set the indices to highlight
        mIndicesToHightlight = highs;

        // Redraws at once so the stored highlights, or their removal when highs is null, appear
        // immediately.
        invalidate();
    }

    @Override
    public float[] getMarkerPosition(final Entry e, final Highlight highlight) {
        return super.getMarkerPosition(e, highlight);
    }
}
