// Stand-in for the chart library's LineChart (com.github.mikephil.charting, not served by a registry):
// a View that draws the line data sets it is given on a Canvas, with y axes on both sides, x labels,
// highlights and a marker view, and turns a tap into a highlight. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View, while the library's chart classes extend ViewGroup.
 */
public class LineChart extends View {
    protected LineData mData;
    /** Width of the x range: the last x index. */
    protected float mDeltaX;
    protected Highlight[] mIndicesToHightlight;
    protected boolean mLogEnabled;

    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The legend is held but never drawn here, while the library draws it below the chart by
     * default.
     */
    protected final Legend mLegend = new Legend();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);

    private MarkerView mMarkerView;
    private boolean mDrawMarkerViews = true;
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mAutoScaleMinMaxEnabled;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private boolean mCustomViewPortEnabled;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mLastHighlighted;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHighlightPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12f));
        mXAxis.setValues(new java.util.ArrayList<>());
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- data

    public void setData(LineData data) {
        mData = data;
        mIndicesToHightlight = null;
        mLastHighlighted = null;
        if (data != null) {
            mDeltaX = Math.max(0, data.getXValCount() - 1);
            mXAxis.setValues(data.getXVals());
        }
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHightlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getDataSetCount() == 0;
    }

    // ---- components

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * In this stub the drag, scale, pinch-zoom, double-tap-zoom and auto-scale flags are only
     * stored and never read, so the chart never pans or zooms. In the library these setters switch
     * the matching gestures on or off.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
    }

    /** Fixed offsets of the content from the view's edges, in dp. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    // ---- highlights

    public boolean valuesToHighlight() {
        return mIndicesToHightlight != null && mIndicesToHightlight.length > 0 && mIndicesToHightlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHightlight;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHightlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        mIndicesToHightlight = high == null ? null : new Highlight[]{high};
        invalidate();
    }

    /** The highlight of the data set whose point at the touched x index is nearest to y; null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) {
            return null;
        }
        prepareViewPort();
        int xIndex = Math.round(mLeftAxisTransformer.pixelToX(x));
        xIndex = Math.max(0, Math.min((int) mDeltaX, xIndex));
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            Entry e = set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }
            float distance = Math.abs(getTransformer(set.getAxisDependency()).yToPixel(e.getVal()) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(xIndex, i);
            }
        }
        return best;
    }

    /** Pixel position of the entry's point. */
    public float[] getMarkerPosition(Entry e, Highlight highlight) {
        prepareViewPort();
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(highlight.getDataSetIndex());
        Transformer transformer = getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency());
        float[] pts = {e.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
        transformer.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Every ACTION_UP counts as a tap, even after the finger moved, whereas the library tells
        // taps apart from drags with a gesture detector.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h == null || h.equalTo(mLastHighlighted)) {
                mLastHighlighted = null;
                highlightValue(null);
                if (mSelectionListener != null) {
                    mSelectionListener.onNothingSelected();
                }
            } else {
                mLastHighlighted = h;
                highlightValue(h);
                if (mSelectionListener != null) {
                    mSelectionListener.onValueSelected(mData.getEntryForHighlight(h), h.getDataSetIndex(), h);
                }
            }
        }
        return true;
    }

    // ---- drawing

    private void prepareViewPort() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float left = mExtraLeft;
        float top = mExtraTop;
        float right = mExtraRight;
        float bottom = mExtraBottom;
        // The offsets are the fixed 15 dp plus room for the x labels. No room is made for the
        // y-axis labels or the legend, which the library adds when it computes its offsets.
        if (!mCustomViewPortEnabled) {
            float min = dp(15f);
            left += min;
            top += min;
            right += min;
            bottom += min;
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                bottom += mXAxis.getTextSize() + mXAxis.getYOffset();
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);

        float dataMin = mData == null ? 0f : mData.getYMin();
        float dataMax = mData == null ? 0f : mData.getYMax();
        mAxisLeft.calculate(dataMin, dataMax);
        mAxisRight.calculate(dataMin, dataMax);
        mLeftAxisTransformer.prepareMatrixValuePx(0f, mDeltaX, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(0f, mDeltaX, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        prepareViewPort();

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawYAxis(mAxisLeft, mAxisRendererLeft, canvas);
        drawYAxis(mAxisRight, mAxisRendererRight, canvas);
        drawXAxis(canvas);

        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        if (valuesToHighlight()) {
            drawHighlights(canvas);
        }
        if (mDrawMarkerViews && mMarkerView != null && valuesToHighlight()) {
            drawMarkers(canvas);
        }
        if (!mDescription.isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - dp(10f), getHeight() - dp(10f), mTextPaint);
        }
    }

    private void drawYAxis(YAxis axis, YAxisRenderer renderer, Canvas canvas) {
        if (!axis.isEnabled()) {
            return;
        }
        renderer.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
        renderer.renderGridLines(canvas);
        renderer.renderAxisLine(canvas);
        renderer.renderAxisLabels(canvas);
    }

    /** Labels below the content every (labels to skip + 1) x indices; the first and last kept inside when asked. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        java.util.List<String> values = mXAxis.getValues();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mXAxis.getTextColor());
        paint.setTextSize(mXAxis.getTextSize());
        paint.setTypeface(mXAxis.getTypeface());
        Paint grid = new Paint();
        grid.setStyle(Paint.Style.STROKE);
        grid.setColor(mXAxis.getGridColor());
        grid.setPathEffect(mXAxis.getGridDashPathEffect());
        Rect bounds = new Rect();
        paint.getTextBounds("A", 0, 1, bounds);
        float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + bounds.height();
        for (int i = 0; i < values.size(); i += mXAxis.getAxisLabelModulus()) {
            float x = mLeftAxisTransformer.xToPixel(i);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mXAxis.drawGridLine(canvas, mViewPortHandler, x, true, grid);
            }
            if (!mXAxis.isDrawLabelsEnabled()) {
                continue;
            }
            Paint.Align align = Paint.Align.CENTER;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0) {
                    align = Paint.Align.LEFT;
                } else if (i == values.size() - 1) {
                    align = Paint.Align.RIGHT;
                }
            }
            paint.setTextAlign(align);
            canvas.drawText(values.get(i), x, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Transformer transformer = getTransformer(set.getAxisDependency());
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        Path path = new Path();
        boolean first = true;
        int shown = (int) (mDeltaX * mAnimator.getPhaseX());
        for (Entry e : set.getYVals()) {
            if (Float.isNaN(e.getVal()) || e.getXIndex() > shown) {
                continue;
            }
            float x = transformer.xToPixel(e.getXIndex());
            float y = transformer.yToPixel(e.getVal() * mAnimator.getPhaseY());
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
            if (set.isDrawCirclesEnabled()) {
                Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
                circle.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4f), circle);
            }
        }
        canvas.drawPath(path, mLinePaint);
    }

    private void drawHighlights(Canvas canvas) {
        for (Highlight h : mIndicesToHightlight) {
            LineDataSet set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Entry e = set.getEntryForXIndex(h.getXIndex());
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(pos[0], mViewPortHandler.contentTop(), pos[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), pos[1], mViewPortHandler.contentRight(), pos[1], mHighlightPaint);
            }
        }
    }

    private void drawMarkers(Canvas canvas) {
        for (Highlight h : mIndicesToHightlight) {
            if (h == null || h.getXIndex() > mDeltaX * mAnimator.getPhaseX()) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(h);
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarkerView.refreshContent(e, h);
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }
}
