/*
 * Turns a list of ChartData series plus a grouping, timestamps and a currency into LineData and
 * puts it on a LineChart. setChartData must come first, or drawDataOnChart throws. It stores the
 * inputs and marks the cached LineData stale. drawDataOnChart builds the LineData at most once per
 * setChartData, keeping only series with entries and coloring each by its position, then sets
 * value formatters on the left and right Y axes. When no series has entries it clears the chart
 * instead.
 */
package ru.yandex.direct.ui.view.charts;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.util.singletones.ContentUtils;

public class DetailedChartAdapter implements ChartDataAdapter {
    /**
     * Holds color resource ids indexed by series position; any position past the end falls back to
     * the secondary text color.
     */
    private final int[] mColors;

    @Nullable
    private List<ChartData> mData;
    @Nullable
    private Grouping mGrouping;
    @Nullable
    private List<Date> mTimestamps;
    @Nullable
    private Currency mCurrency;

    /**
     * setChartData clears this flag. While it is set, getLineData returns mCachedLineData
     * unchanged, even when called with another context.
     */
    private boolean mCacheIsValid;
    @Nullable
    private LineData mCachedLineData;

    public DetailedChartAdapter(final int[] colors) {
        mColors = colors;
    }

    @NonNull
    private static List<String> createXLabels(@NonNull final Resources resources,
                                              @NonNull final List<Date> timestamps,
                                              @NonNull final Grouping grouping) {
        ArrayList<String> xLabels = new ArrayList<>(timestamps.size());
        for (Date timestamp : timestamps) {
            String label = ContentUtils.formatPeriodForChart(resources, grouping, timestamp);
            xLabels.add(label);
        }

        // A single timestamp yields one label, which is duplicated so there are two X values.
        // drawDataOnChart then skips 2 - 2 = 0 labels.
        if (xLabels.size() == 1) {
            xLabels.add(xLabels.get(0));
        }

        return xLabels;
    }

    private int getChartColor(final int index) {
        // Если индекс выходит за пределы массива цветов, вернем дефолтный цвет текста.
        return index < mColors.length ? mColors[index] : R.color.secondary_text_color;
    }

    @NonNull
    private LineData getLineData(@NonNull final Context context,
                                 @NonNull final List<ChartData> data,
                                 @NonNull final Currency currency,
                                 @NonNull final Grouping grouping,
                                 @NonNull final List<Date> timestamps) {
        if (!mCacheIsValid || (mCachedLineData == null)) {
            List<LineDataSet> lineDataSets = getLineDataSets(context, data, currency);
            mCachedLineData = wrapIntoLineDataWithDates(context.getResources(), timestamps, lineDataSets, grouping);
            mCacheIsValid = true;
        }
        return mCachedLineData;
    }

    @NonNull
    private List<LineDataSet> getLineDataSets(@NonNull final Context context,
                                              @NonNull final List<ChartData> data,
                                              @NonNull final Currency currency) {
        List<LineDataSet> lineDataSets = new ArrayList<>();
        LineDataSet lineDataSet;

        for (int i = 0; i < data.size(); i++) {
            ChartData chartData = data.get(i);
            lineDataSet = chartData.getDataSet(context, currency);
            // Series with no entries are dropped, but the color still uses the original index i.
            // For example, the third series keeps the third color even when the first is dropped.
            if (lineDataSet.getEntryCount() > 0) {
                lineDataSets.add(lineDataSet);
                ChartAppearance.setupDetailedChartDataSet(context.getResources(), lineDataSet, getChartColor(i));
            }
        }

        return lineDataSets;
    }

    @NonNull
    private static ValueFormatter getValueFormatterSafely(@NonNull final Resources resources,
                                                          final int index,
                                                          @NonNull final List<ChartData> data) {
        // The index refers to a position in mData, not in the filtered data sets. Positions beyond
        // the list get the empty formatter from ValueFormatters.
        return index < data.size() ? data.get(index).getValueFormatter(resources) : ValueFormatters.getEmptyFormatter();
    }

    @NonNull
    private static LineData wrapIntoLineDataWithDates(@NonNull final Resources resources,
                                                      @NonNull final List<Date> timestamps,
                                                      @NonNull final List<LineDataSet> lineDataSets,
                                                      @NonNull final Grouping grouping) {
        // X labels come from the timestamps, one per timestamp (or two for a single one), and the
        // entries' x indices address positions in this list.
        LineData lineData = new LineData(createXLabels(resources, timestamps, grouping));
        for (LineDataSet lineDataSet : lineDataSets) {
            lineData.addDataSet(lineDataSet);
        }
        return lineData;
    }

    @Override
    public void drawDataOnChart(@NonNull final Context context, @NonNull final LineChart chart) {
        if (mData == null || mCurrency == null || mGrouping == null || mTimestamps == null) {
            throw new IllegalStateException("Before drawing, data should be set to adapter with `setChartData()`.");
        }

        final LineData data = getLineData(context, mData, mCurrency, mGrouping, mTimestamps);
        // The check uses the built data sets, not mData, so a chart whose series are all empty
        // gets clear() rather than empty LineData.
        if (data.getDataSets().size() > 0) {
            chart.setData(data);
            // The left axis gets the formatter of the first series in mData and the right axis
            // that of the second. Next, with 7 X labels the skip is 7 - 2 = 5, so only the labels
            // at index 0 and 6 are drawn.
            chart.getAxisLeft().setValueFormatter(getValueFormatterSafely(context.getResources(), 0, mData));
            chart.getAxisRight().setValueFormatter(getValueFormatterSafely(context.getResources(), 1, mData));
            // Оставляем подписи только у крайних точек
            chart.getXAxis().setLabelsToSkip(data.getXValCount() - 2);
        } else {
            chart.clear();
        }
    }

    public void setChartData(@NonNull final List<ChartData> data,
                             @NonNull final Grouping grouping,
                             @NonNull final List<Date> timestamps,
                             @NonNull final Currency currency) {
        mData = data;
        // Invalidating the cache makes the next draw rebuild LineData. The lists are kept by
        // reference, so changing them later without calling this again does not rebuild a valid
        // cache.
        mCacheIsValid = false;
        mGrouping = grouping;
        mTimestamps = timestamps;
        mCurrency = currency;
    }
}
