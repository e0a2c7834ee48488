package ru.yandex.direct.ui.view.charts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Implementations put their data into the given chart; both arguments are non-null.
 */
public interface ChartDataAdapter {
    /**
     * Метод установки данных в полученный объект чарта.
     *
     * @param context контекст.
     * @param chart   чарт.
     */
    void drawDataOnChart(@NonNull Context context, @NonNull LineChart chart);
}
