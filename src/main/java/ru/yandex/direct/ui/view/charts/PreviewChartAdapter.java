/*
 * Draws one metric's values on a small preview chart. The values become a ChartData, which yields
 * a single line data set; that set is styled for previews and placed in a LineData with one x
 * label per entry.
 */
package ru.yandex.direct.ui.view.charts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;

public class PreviewChartAdapter implements ChartDataAdapter {
    @NonNull
    private final ChartData chartData;

    public PreviewChartAdapter(@NonNull Metrics metrics, @NonNull List<? extends Number> values) {
        chartData = new ChartData(metrics, values);
    }

    @Override
    public void drawDataOnChart(@NonNull Context context, @NonNull LineChart lineChart) {
        LineDataSet dataSet = chartData.getDataSet(context, null);
        ChartAppearance.setupPreviewChartDataSet(context.getResources(), dataSet, R.color.secondary_text_color);
        lineChart.setData(wrapIntoLineData(dataSet));
    }

    @NonNull
    private static LineData wrapIntoLineData(@NonNull LineDataSet dataSet) {
        LineData lineData = new LineData(
                com.github.mikephil.charting.data.ChartData.generateXVals(0, dataSet.getEntryCount()));
        lineData.addDataSet(dataSet);
        return lineData;
    }
}
