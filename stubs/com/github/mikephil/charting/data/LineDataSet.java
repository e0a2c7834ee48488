// Stand-in for the chart library's LineDataSet (com.github.mikephil.charting, not served by a registry):
// the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mYVals;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mLineWidth = 1f;
    private float mHighlightLineWidth = 0.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawValues = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private boolean mDrawVerticalHighlightIndicator = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private ValueFormatter mValueFormatter;

    public LineDataSet(List<Entry> yVals, String label) {
        // entries are kept ordered by x index, so lookups by x can search them
        mYVals = yVals == null ? new ArrayList<>() : new ArrayList<>(yVals);
        // Entries are copied and sorted by x index here, unlike the library, which keeps the very
        // list it is given, unsorted.
        Collections.sort(mYVals, (a, b) -> Integer.compare(a.getXIndex(), b.getXIndex()));
        mLabel = label;
    }

    public List<Entry> getYVals() {
        return mYVals;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    /**
     * The entry at the given x index or, when there is none, the one with the nearest x index;
     * null for an empty set.
     */
    public Entry getEntryForXIndex(int xIndex) {
        Entry closest = null;
        for (Entry e : mYVals) {
            if (closest == null || Math.abs(e.getXIndex() - xIndex) < Math.abs(closest.getXIndex() - xIndex)) {
                closest = e;
            }
        }
        return closest;
    }

    public float getYMin() {
        float min = Float.POSITIVE_INFINITY;
        for (Entry e : mYVals) {
            if (!Float.isNaN(e.getVal())) {
                min = Math.min(min, e.getVal());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (Entry e : mYVals) {
            if (!Float.isNaN(e.getVal())) {
                max = Math.max(max, e.getVal());
            }
        }
        return max;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,##0.0");
            return value -> format.format(value);
        }
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * This stub stores the clamped width as given, while the library converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) {
        // the library keeps line widths between 0.2 and 10 dp
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    /**
     * The width is stored as given, while the library converts this one from dp to pixels too.
     */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
