/*
 * Static helpers that style MPAndroidChart line charts and their data sets in two modes.
 * setupDetailedChart configures an interactive chart with a circle marker, inside-chart labels on
 * both Y axes, dashed grids and a fixed Y range. setupPreviewChart turns off every axis, label,
 * legend and touch handling, so only the lines remain. Both data-set helpers share
 * setupPlainLineDataSet for colors and highlight style and differ only in line width. Color
 * resource ids are resolved with a null theme.
 */
package ru.yandex.direct.ui.view.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.LineDataSet;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.charts.markers.CircleMarker;

public final class ChartAppearance {
    private static final int DETAILED_LABELS_TEXT_SIZE_SP = 12;
    private static final int DETAILED_GRID_DASH_LENGTH = 8;
    private static final int CHART_MARGIN = 16;
    private static final String EMPTY = "";
    /**
     * These are fixed bounds applied to both detailed Y axes, reaching 0.05 below zero and 0.02
     * above one.
     */
    private static final float DETAILED_Y_AXIS_MAX_VALUE = 1.02f;
    private static final float DETAILED_Y_AXIS_MIN_VALUE = -0.05f;
    private final static int DETAILED_CHART_LINE_WIDTH = 2;
    private final static int DETAILED_CHART_HIGHLIGHT_WIDTH = 1;
    private final static int PREVIEW_CHART_LINE_WIDTH = 1;

    /**
     * Builds the package's YAxisRenderer for one axis from the chart's viewport handler, the
     * transformer for that axis's side and the already resolved label background color.
     */
    private static YAxisRenderer createYAxisRenderer(LineChart chart,
                                                     final YAxis yAxis,
                                                     @ColorRes final int bgLabelColor) {
        return new YAxisRenderer(chart.getViewPortHandler(), yAxis, chart.getTransformer(yAxis.getAxisDependency()), bgLabelColor);
    }

    private static void setupAxisAppearance(final AxisBase axisBase,
                                            final Typeface typeface,
                                            @ColorInt final int textColor,
                                            @ColorInt final int splitLineColor) {
        // Dashes and gaps are each 8 units long with phase 0, so every grid line starts with a
        // dash.
        axisBase.enableGridDashedLine(DETAILED_GRID_DASH_LENGTH, DETAILED_GRID_DASH_LENGTH, 0);
        axisBase.setTypeface(typeface);
        axisBase.setTextSize(DETAILED_LABELS_TEXT_SIZE_SP);
        axisBase.setTextColor(textColor);
        axisBase.setGridColor(splitLineColor);
        axisBase.setAxisLineColor(splitLineColor);
    }

    private static void setupAxisLimits(final YAxis yAxis) {
        // Start-at-zero is turned off so the axis is not forced to begin at zero and the -0.05
        // minimum can apply.
        yAxis.setStartAtZero(false);
        yAxis.setAxisMinValue(DETAILED_Y_AXIS_MIN_VALUE);
        yAxis.setAxisMaxValue(DETAILED_Y_AXIS_MAX_VALUE);
    }

    public static void setupDetailedChart(final Context context, LineChart chart) {
        final Resources resources = context.getResources();
        final Typeface regular = getRegularTypeface(context);
        final Typeface bold = getBoldTypeface(context);

        final int secondaryTextColor = getColor(resources, R.color.secondary_text_color);
        final int dividerBackground = getColor(resources, R.color.divider_background);
        final int chartLabelsBackground = getColor(resources, R.color.chart_labels_background);

        final YAxis leftYAxis = chart.getAxisLeft();
        final YAxis rightYAxis = chart.getAxisRight();
        final XAxis xAxis = chart.getXAxis();

        // The marker receives the chart reference before it is installed, and marker drawing is
        // then switched on so it can appear.
        final CircleMarker marker = new CircleMarker(context);
        marker.setChart(chart);
        chart.setMarkerView(marker);
        chart.setDrawMarkerViews(true);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDescription(EMPTY);
        chart.setNoDataText(context.getResources().getString(R.string.statistics_not_available));

        // Клик или тап по графику
        chart.setTouchEnabled(true);
        // Touch stays on while drag and every zoom gesture are off, so a tap can only highlight a
        // point and the visible range never changes.
        chart.setDragEnabled(false);
        // Масштабирование
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        // With auto-scaling off, the fixed Y limits are not recomputed from the visible data.
        chart.setAutoScaleMinMaxEnabled(false);

        final Legend legend = chart.getLegend();
        legend.setEnabled(false);

        // This adds 16 units of padding on the left, right and bottom of the plotted area and none
        // on top.
        chart.setExtraOffsets(CHART_MARGIN, 0, CHART_MARGIN, CHART_MARGIN);
        // Both Y-axis renderers are replaced so that their labels use the chart labels background
        // color.
        chart.setRendererLeftYAxis(createYAxisRenderer(chart, leftYAxis, chartLabelsBackground));
        chart.setRendererRightYAxis(createYAxisRenderer(chart, rightYAxis, chartLabelsBackground));

        // Labels are drawn inside the plot area, offset 12 units vertically and not at all
        // horizontally; the right axis repeats the same settings.
        leftYAxis.setPosition(YAxisLabelPosition.INSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setYOffset(12);
        leftYAxis.setXOffset(0);

        rightYAxis.setPosition(YAxisLabelPosition.INSIDE_CHART);
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setYOffset(12);
        rightYAxis.setXOffset(0);

        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        // Keeps the first and last X labels inside the chart edges; with DetailedChartAdapter
        // those are the only labels drawn.
        xAxis.setAvoidFirstLastClipping(true);

        setupAxisAppearance(leftYAxis, regular, secondaryTextColor, dividerBackground);
        setupAxisAppearance(rightYAxis, regular, secondaryTextColor, dividerBackground);
        // The X axis uses the bold font and the Y axes the regular one, while all three share the
        // text and grid colors.
        setupAxisAppearance(xAxis, bold, secondaryTextColor, dividerBackground);

        setupAxisLimits(leftYAxis);
        setupAxisLimits(rightYAxis);
    }

    public static void setupDetailedChartDataSet(final Resources resources,
                                                 final LineDataSet dataSet,
                                                 @ColorRes final int lineColorId) {
        setupPlainLineDataSet(resources, dataSet, lineColorId);

        dataSet.setLineWidth(DETAILED_CHART_LINE_WIDTH);
    }

    private static void setupPlainLineDataSet(final Resources resources,
                                              final LineDataSet dataSet,
                                              @ColorRes final int lineColorId) {
        final int lineColor = getColor(resources, lineColorId);

        // A highlight draws only the vertical line, one unit wide in the divider color, and point
        // circles and value labels stay hidden.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(DETAILED_CHART_HIGHLIGHT_WIDTH);
        dataSet.setHighLightColor(getColor(resources, R.color.divider_background));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // Fill and line use the same resolved color, so a fill turned on later matches the line.
        dataSet.setFillColor(lineColor);
        dataSet.setColor(lineColor);
    }

    public static void setupPreviewChart(final LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDrawMarkerViews(false);

        chart.setDescription(EMPTY);
        // With empty no-data text, a preview without data stays blank instead of showing a
        // message.
        chart.setNoDataText(EMPTY);
        chart.setTouchEnabled(false);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisLeft().setStartAtZero(false);

        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setStartAtZero(false);

        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setEnabled(false);

        chart.getLegend().setEnabled(false);

        // Zero viewport offsets let the line span the whole view, with no room kept for the
        // disabled axes.
        chart.setViewPortOffsets(0, 0, 0, 0);
    }

    public static void setupPreviewChartDataSet(final Resources resources,
                                                final LineDataSet dataSet,
                                                @ColorRes final int lineColor) {
        setupPlainLineDataSet(resources, dataSet, lineColor);

        dataSet.setLineWidth(PREVIEW_CHART_LINE_WIDTH);
    }

    private static Typeface getRegularTypeface(final Context context) {
        return ResourcesCompat.getFont(context, R.font.ya_regular);
    }

    private static Typeface getBoldTypeface(final Context context) {
        return ResourcesCompat.getFont(context, R.font.ya_bold);
    }

    @ColorInt
    private static int getColor(Resources resources, @ColorRes int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }
}
