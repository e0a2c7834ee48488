/*
 * Shows a chart popup with a date row and up to two title and amount rows, whose views ButterKnife
 * binds into the fields after the layout is inflated. setChart must run before refreshContent or
 * getXOffset, since both read mChart. showMetrics fills the titles from a metrics list,
 * refreshContent fills the date from the chart's x-axis labels and the amounts from data sets 0
 * and 1, and the offset methods place the popup relative to the touched point.
 */
package ru.yandex.direct.ui.view.charts.markers;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.ui.view.charts.ExtLineChart;

public class ChartPopupView extends FrameLayout {

    /**
     * Chart whose axis labels, data sets and width feed the popup; null until setChart is called.
     */
    private ExtLineChart mChart;

    @BindView(R.id.chart_marker_popup_layout) View mRootLayout;
    @BindView(R.id.chart_marker_popup_date) TextView mDateTextView;
    @BindView(R.id.chart_marker_popup_first_title) TextView mFirstChartTitle;
    @BindView(R.id.chart_marker_popup_first_amount) TextView mFirstChartAmount;
    @BindView(R.id.chart_marker_popup_second_title) TextView mSecondChartTitle;
    @BindView(R.id.chart_marker_popup_second_amount) TextView mSecondChartAmount;

    public ChartPopupView(Context context) {
        super(context);
        init();
    }

    public ChartPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChartPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's views to the popup and returns the
        // popup itself, so the bind below finds them by id.
        View view = inflater.inflate(R.layout.view_chart_marker_popup, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A row shows only when the list has an entry at metricIndex; with one metric, index 1 has
     * none, so the second title is emptied and set GONE.
     */
    private void setTextOrHide(TextView textView, List<Metrics> metrics, int metricIndex) {
        if (metrics.size() > metricIndex) {
            textView.setText(metrics.get(metricIndex).getTitle(getContext()));
            textView.setVisibility(VISIBLE);
        } else {
            textView.setText(null);
            textView.setVisibility(GONE);
        }
        textView.requestLayout();
    }

    /**
     * Reads the value at xIndex from the data set at dataSetIndex and formats it with that set's
     * own formatter; every data set must be a LineDataSet or the cast throws. A chart with a
     * single data set hides the second amount.
     */
    private void setTextWithFormatter(TextView textView, int dataSetIndex, int xIndex) {
        ChartData lineData = mChart.getLineData();

        if (lineData.getDataSetCount() > dataSetIndex) {
            LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(dataSetIndex);
            Entry entry = dataSet.getEntryForXIndex(xIndex);
            float amount = entry.getVal();
            textView.setText(dataSet.getValueFormatter().getFormattedValue(amount));
            textView.setVisibility(VISIBLE);
        } else {
            textView.setText(null);
            textView.setVisibility(GONE);
        }
        textView.requestLayout();
    }

    /**
     * Example with a 100 px wide popup on a 150 px chart: at xpos 120 it returns -100; at xpos 60
     * neither side fits, so it returns 150 - 100 - 60 = -10, placing the popup at 50..150, flush
     * with the right edge.
     */
    public float getXOffset(float xpos) {
        // place the popup left of the point if it fits, otherwise right of it, kept inside the chart
        int width = getMeasuredWidth();
        int globalWidth = mChart.getWidth();
        if (xpos - width >= 0) {
            return -width;
        } else if (xpos + width < globalWidth) {
            return 0;
        } else {
            return globalWidth - width - xpos;
        }
    }

    public float getYOffset(float ypos) {
        // pins the popup to the top of the chart
        return -ypos;
    }

    public void refreshContent(Entry e, Highlight highlight) {
        XAxis xAxis = mChart.getXAxis();
        // The label is picked by the entry's x index, while the amounts below use the highlight's
        // x index.
        mDateTextView.setText(xAxis.getValues().get(e.getXIndex()));

        setTextWithFormatter(mFirstChartAmount, 0, highlight.getXIndex());
        setTextWithFormatter(mSecondChartAmount, 1, highlight.getXIndex());
    }

    public void setChart(ExtLineChart chart) {
        mChart = chart;
    }

    public void showMetrics(List<Metrics> metrics) {
        setTextOrHide(mFirstChartTitle, metrics, 0);
        setTextOrHide(mSecondChartTitle, metrics, 1);
    }
}
