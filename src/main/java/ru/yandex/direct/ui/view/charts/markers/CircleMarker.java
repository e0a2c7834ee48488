/*
 * Draws a circle at the highlighted chart point, tinted with the color of that point's data set,
 * and makes a tap highlight the same x index in every data set. setChart must be called before
 * drawing or selection, since both read mChart.
 */
package ru.yandex.direct.ui.view.charts.markers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import ru.yandex.direct.R;

public class CircleMarker extends MarkerView implements OnChartValueSelectedListener {
    private LineChart mChart;
    /**
     * Field initializers run after the MarkerView constructor has inflated the circle layout, so
     * this lookup finds the view.
     */
    private final View mCircle = findViewById(R.id.chart_marker_circle);

    public CircleMarker(Context context) {
        super(context, R.layout.view_chart_marker_circle);
    }

    @Override
    public int getXOffset() {
        // Negative half width and height shift the circle so its center sits on the point.
        return -getWidth() / 2;
    }

    @Override
    public int getYOffset() {
        return -getHeight() / 2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LineData data = (LineData) mChart.getData();
        int color = data.getDataSetByIndex(highlight.getDataSetIndex()).getColor();

        // ADD mode sums the data set color with the background's own color channels instead of
        // replacing them.
        mCircle.getBackground().setColorFilter(color, PorterDuff.Mode.ADD);
    }

    public void setChart(LineChart chart) {
        mChart = chart;
        // Replaces any value-selected listener set on the chart before.
        chart.setOnChartValueSelectedListener(this);
    }

    @Override
    public void onValueSelected(Entry entry, int i, Highlight highlight) {
        LineData data = (LineData) mChart.getData();

        // One Highlight per data set at the tapped x index; with three lines, markers appear on
        // all three at once.
        Highlight[] highlights = new Highlight[data.getDataSetCount()];
        for (int j = 0; j < highlights.length; j ++) {
            highlights[j] = new Highlight(entry.getXIndex(), j);
        }

        mChart.highlightValues(highlights);
    }

    @Override
    public void onNothingSelected() {

    }
}
