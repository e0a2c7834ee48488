// Stand-in for the chart library's AxisBase (com.github.mikephil.charting, not served by a registry):
// grid, axis line and label settings of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = dp(1f);
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = dp(1f);
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected DashPathEffect mGridDashPathEffect;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableGridDashedLine() {
        mGridDashPathEffect = null;
    }

    /**
     * Draws one line across the content at a pixel position: a vertical line at that x (the x
     * axis's grid lines, a y axis's own line), a horizontal one at that y (a y axis's grid lines).
     */
    public void drawGridLine(Canvas canvas, ViewPortHandler viewPort, float position, boolean vertical, Paint paint) {
        if (vertical) {
            canvas.drawLine(position, viewPort.contentTop(), position, viewPort.contentBottom(), paint);
        } else {
            canvas.drawLine(viewPort.contentLeft(), position, viewPort.contentRight(), position, paint);
        }
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }
}
