// Stand-in for the chart library's YAxis (com.github.mikephil.charting, not served by a registry):
// the value range of one side and its label values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** Label values, set by the axis renderer. */
    public float[] mEntries = new float[]{};
    public int mEntryCount;

    public float mAxisMinimum;
    public float mAxisMaximum;

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mStartAtZero = true;
    private boolean mDrawTopYLabelEntry = true;
    private float mCustomAxisMin = Float.NaN;
    private float mCustomAxisMax = Float.NaN;
    private ValueFormatter mValueFormatter;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    public float getAxisMinValue() {
        return mCustomAxisMin;
    }

    public float getAxisMaxValue() {
        return mCustomAxisMax;
    }

    /**
     * Sets the shown range from the data's: a custom limit wins; otherwise the data range grows by a
     * tenth of it on each side (and reaches down to zero when the axis starts at zero).
     */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        }
        float min = dataMin - range * 0.1f;
        float max = dataMax + range * 0.1f;
        if (mStartAtZero) {
            min = Math.min(0f, dataMin < 0f ? min : 0f);
        }
        mAxisMinimum = Float.isNaN(mCustomAxisMin) ? min : mCustomAxisMin;
        mAxisMaximum = Float.isNaN(mCustomAxisMax) ? max : mCustomAxisMax;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,##0.##");
            return value -> format.format(value);
        }
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The text of label number index, or "" outside the labels. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index]);
    }
}
