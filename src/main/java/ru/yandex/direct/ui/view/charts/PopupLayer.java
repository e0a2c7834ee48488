/*
 * Overlays a line chart with a single popup view that follows the user's finger. Touches go to the
 * inner ChartTouchListener, which turns each touch point into one highlight per data set at the
 * touched x index and hands them to the chart. After each highlight change, drawMarkers fills the
 * popup from the highlighted entries that are visible and in bounds. showMarkerView or
 * hideMarkerView then animates the popup in, along or out, and three flags track the running show,
 * move and hide animations so a new event does not fight one already running. setChart must be
 * called before any touch arrives, and setPopupView before a popup can appear.
 */
package ru.yandex.direct.ui.view.charts;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;

import ru.yandex.direct.ui.view.charts.markers.ChartPopupView;
import ru.yandex.direct.util.SimpleAnimatorEndListener;

public class PopupLayer extends FrameLayout {
    private Point mInitialTouchPosition = new Point(); // the position of the first touch
    private boolean mIsScrolling; // holds whether an event is a scroll-event
    private int mScrollPointerId; // id of the pointer being tracked
    /**
     * Chart whose highlights and positions drive the popup; it is used without null checks, so it
     * must be set through setChart before touches or highlights.
     */
    private ExtLineChart mChart;
    /**
     * Length in milliseconds of the show and hide animations, set in init.
     */
    private int mAnimationDuration;
    /**
     * Vertical distance in pixels that the popup rises while fading in, and rises again while
     * fading out.
     */
    private float mAnimationOffset;
    /**
     * Horizontal shift in pixels above which a move is animated instead of applied at once.
     */
    private float mAnimationThreshold;
    /**
     * X translation last applied or targeted by showMarkerView; the next position is compared with
     * it to choose between a jump and an animation.
     */
    private float mCurrentTranslationX;
    private OnChartTouchListener mTouchListener;
    /**
     * Set while the fade-in runs; cleared when it ends or when a hide finishes.
     */
    private boolean isMarkerShowAnimationStarted;
    private boolean isMarkerMoveAnimationStarted;
    /**
     * Set while the fade-out runs; while it is true, showMarkerView takes the show branch instead
     * of moving the fading popup.
     */
    private boolean isMarkerHideAnimationStarted;
    private ChartPopupView mPopupView;
    /**
     * Spec with no size limit, so the popup measures to its own content.
     */
    private static final int MEASURE_SPEC_UNSPECIFIED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    public PopupLayer(Context context) {
        super(context);
        init();
    }

    public PopupLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PopupLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PopupLayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Positions the popup for each current chart highlight, or hides it when the chart reports no
     * values to highlight. A highlight whose x index is past the chart's delta, or past the part
     * already revealed by the x animation, hides the popup and ends the loop; for example, with
     * delta 30 and phase 0.5, index 20 hides it. Missing entries, entries at another x index and
     * points outside the viewport are skipped, and when several pass, the popup ends at the last
     * one.
     */
    private void drawMarkers() {
        // if there is no marker view or drawing marker is disabled
        if (mPopupView == null || !mChart.valuesToHighlight()) {
            if (mPopupView != null) {
                hideMarkerView();
            }

            return;
        }

        for (int i = 0; i < mChart.getHighlighted().length; i++) {

            Highlight highlight = mChart.getHighlighted()[i];
            int xPos = highlight.getXIndex();

            float dataSetProgressCoef = mChart.getAnimator().getPhaseX();
            float dataSetMaxShowedXIndex = mChart.getDeltaX() * dataSetProgressCoef;

            if (xPos <= mChart.getDeltaX() && xPos <= dataSetMaxShowedXIndex) {

                Entry e = ((LineData) mChart.getData()).getEntryForHighlight(mChart.getHighlighted()[i]);

                if (e == null) {
                    continue;
                }

                if (e.getXIndex() != mChart.getHighlighted()[i].getXIndex()) {
                    continue;
                }

                float[] pos = mChart.getMarkerPosition(e, highlight);

                // check bounds
                if (!mChart.getViewPortHandler().isInBounds(pos[0], pos[1])) {
                    continue;
                }

                mPopupView.refreshContent(e, highlight);
                // The popup is measured and laid out after refreshContent, because its content and
                // so its size change per entry.
                mPopupView.measure(MEASURE_SPEC_UNSPECIFIED, MEASURE_SPEC_UNSPECIFIED);
                mPopupView.layout(0, 0, mPopupView.getMeasuredWidth(), mPopupView.getMeasuredHeight());

                float xPosition = pos[0] + mPopupView.getXOffset(pos[0]);
                float yPosition = pos[1] + mPopupView.getYOffset(pos[1]);
                showMarkerView(xPosition, yPosition);
            } else {
                hideMarkerView();
                return;
            }
        }
    }

    /**
     * Clears the chart's highlights first, then fades the popup out while lifting it by
     * mAnimationOffset. When the fade ends, the popup becomes GONE and all three animation flags
     * reset; a popup that is already GONE is left alone.
     */
    private void hideMarkerView() {
        mChart.highlightValues(null);

        if (mPopupView.getVisibility() == GONE) {
            return;
        }

        isMarkerHideAnimationStarted = true;
        mPopupView
                .animate()
                .translationY(mPopupView.getTranslationY() - mAnimationOffset)
                .alpha(0.0f)
                .setDuration(mAnimationDuration)
                .setListener(new SimpleAnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mPopupView.setVisibility(GONE);
                        isMarkerHideAnimationStarted = false;
                        isMarkerShowAnimationStarted = false;
                        isMarkerMoveAnimationStarted = false;
                    }
                })
                .start();
    }

    /**
     * Applies the highlight to the chart, requests a redraw and repositions the popup;
     * highlightValues does the same for an array.
     */
    private void highlightValue(Highlight highlight) {
        mChart.highlightValue(highlight);
        invalidate();
        drawMarkers();
    }

    private void highlightValues(Highlight[] highlights) {
        mChart.highlightValues(highlights);
        invalidate();
        drawMarkers();
    }

    private void init() {
        // Offset and threshold are dp values scaled by screen density; density 2 gives an offset
        // of 20 px and a threshold of 40 px.
        mAnimationDuration = 100;
        float density = getResources().getDisplayMetrics().density;
        mAnimationOffset = 10 * density;
        mAnimationThreshold = 20 * density;
        // Creating the listener here means onTouchEvent always has one to call.
        mTouchListener = new ChartTouchListener();
    }

    /**
     * If the popup is showing or fading in and no fade-out runs, it only moves horizontally. A
     * shift of at most mAnimationThreshold is applied at once, while a larger shift, or any shift
     * while a move animation still runs, is animated. With a 40 px threshold, moving from 100 to
     * 130 jumps and moving from 100 to 150 animates. Otherwise the popup is placed
     * mAnimationOffset below yPosition and faded in while rising to it; only this path sets the y
     * translation.
     */
    private void showMarkerView(float xPosition, final float yPosition) {
        if ((mPopupView.getVisibility() == VISIBLE || isMarkerShowAnimationStarted) && !isMarkerHideAnimationStarted) {
            if (Math.abs(mCurrentTranslationX - xPosition) > 0) {
                if (isMarkerMoveAnimationStarted || Math.abs(mCurrentTranslationX - xPosition) > mAnimationThreshold) {
                    mPopupView.animate()
                            .translationX(xPosition)
                            .setListener(new SimpleAnimatorEndListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    isMarkerMoveAnimationStarted = false;
                                }
                            })
                            .start();
                    isMarkerMoveAnimationStarted = true;
                } else {
                    mPopupView.setTranslationX(xPosition);
                }
            }
        } else {
            // Ends a running hide first; its end listener would otherwise set GONE over this show.
            mPopupView.animate().cancel();
            isMarkerShowAnimationStarted = true;
            mPopupView.setTranslationX(xPosition);
            mPopupView.setTranslationY(mAnimationOffset + yPosition);
            mPopupView.setVisibility(VISIBLE);
            mPopupView
                    .animate()
                    .translationY(yPosition)
                    .alpha(1.0f)
                    .setDuration(mAnimationDuration)
                    .setListener(new SimpleAnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isMarkerShowAnimationStarted = false;
                        }
                    })
                    .start();
        }
        // Stored even when the move is animated, so the next call measures its shift from the
        // target and not from where the popup currently is.
        mCurrentTranslationX = xPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchListener == null) {
            // Returning false leaves the gesture to other views.
            return false;
        }

        int action = MotionEventCompat.getActionMasked(event);
        int pointerIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts unclaimed; the first pointer's start point and id are kept
                // for the scroll test on ACTION_MOVE.
                mIsScrolling = false;
                mInitialTouchPosition.x = (int) event.getX(pointerIndex);
                mInitialTouchPosition.y = (int) event.getY(pointerIndex);
                mScrollPointerId = event.getPointerId(0);
                mTouchListener.onTouchStarted(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchListener.onTouchEnd();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the gesture's first pointer is tracked; if it is missing from this event,
                // the move is ignored.
                pointerIndex = event.findPointerIndex(mScrollPointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                final int x = (int) event.getX(pointerIndex);
                final int y = (int) event.getY(pointerIndex);

                if (!mIsScrolling) {
                    // Claims the gesture as horizontal when horizontal travel is more than twice
                    // the vertical travel, so the parent stops intercepting it. From (100,100) to
                    // (130,110): 30 * 0.5 = 15 > 10, so it is claimed; to (120,115): 10 > 15
                    // fails.
                    if (Math.abs(mInitialTouchPosition.x - x) * 0.5f > Math.abs(mInitialTouchPosition.y - y)) {
                        mIsScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The highlight follows every move, whether or not the gesture has been claimed.
                mTouchListener.onMovedTo(event);
        }
        // Consuming each event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Replaces any earlier child with the popup and starts it GONE, so the first highlight takes
     * the fade-in path of showMarkerView. setWillNotDraw(false) clears the flag that makes a
     * ViewGroup skip its own drawing by default.
     */
    public void setPopupView(ChartPopupView popupView) {
        mPopupView = popupView;
        removeAllViews();
        popupView.setVisibility(GONE);
        addView(popupView, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setWillNotDraw(false);
    }

    /**
     * Receives the touch stream from onTouchEvent: the start, each move, and the end or cancel.
     */
    public interface OnChartTouchListener {
        void onMovedTo(MotionEvent event);

        void onTouchStarted(MotionEvent event);

        void onTouchEnd();
    }

    /**
     * Default listener created in init; it maps touches to chart highlights.
     */
    public class ChartTouchListener implements OnChartTouchListener {
        private ChartTouchListener() {
        }

        /**
         * A null highlight clears all highlights, which also hides the popup. Otherwise every data
         * set is highlighted at the touched x index: with three data sets and index 7, this builds
         * Highlight(7,0), Highlight(7,1) and Highlight(7,2), so every line is marked at the same
         * x.
         */
        private void performHighlight(Highlight highlight) {
            if (highlight == null) {
                highlightValue(null);
                return;
            }

            int index = highlight.getXIndex();
            // highlights all data sets
            int dataSetsCount = mChart.getLineData().getDataSets().size();
            Highlight[] highlights = new Highlight[dataSetsCount];
            for (int i = 0; i < dataSetsCount; i++) {
                highlights[i] = new Highlight(index, i);
            }
            highlightValues(highlights);
        }

        @Override
        public void onMovedTo(MotionEvent event) {
            // If the chart returns null for this point, performHighlight clears the highlight.
            Highlight highlight = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
            performHighlight(highlight);
        }

        @Override
        public void onTouchStarted(MotionEvent event) {
            Highlight highlight = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
            performHighlight(highlight);
        }

        @Override
        public void onTouchEnd() {
            // Lifting or cancelling the touch clears the highlight and so hides the popup.
            performHighlight(null);
        }
    }

    public ExtLineChart getChart() {
        return mChart;
    }

    /**
     * Must be called before the layer receives touches, since mChart is used unchecked.
     */
    public void setChart(ExtLineChart chart) {
        mChart = chart;
    }
}
