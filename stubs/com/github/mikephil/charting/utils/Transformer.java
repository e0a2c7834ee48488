// Stand-in for the chart library's Transformer (com.github.mikephil.charting, not served by a registry):
// maps (x index, value) pairs to pixels of the view port's content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        mXMin = xMin;
        mDeltaX = deltaX;
        mYMin = yMin;
        mDeltaY = deltaY;
    }

    /** Converts the x, y pairs of pts in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public float xToPixel(float x) {
        ViewPortHandler h = mViewPortHandler;
        if (mDeltaX == 0f) {
            return h.contentLeft() + h.contentWidth() / 2f;
        }
        return h.contentLeft() + (x - mXMin) / mDeltaX * h.contentWidth();
    }

    public float yToPixel(float y) {
        ViewPortHandler h = mViewPortHandler;
        if (mDeltaY == 0f) {
            return h.contentTop() + h.contentHeight() / 2f;
        }
        return h.contentBottom() - (y - mYMin) / mDeltaY * h.contentHeight();
    }

    public float pixelToX(float px) {
        ViewPortHandler h = mViewPortHandler;
        if (h.contentWidth() == 0f) {
            return mXMin;
        }
        return mXMin + (px - h.contentLeft()) / h.contentWidth() * mDeltaX;
    }
}
