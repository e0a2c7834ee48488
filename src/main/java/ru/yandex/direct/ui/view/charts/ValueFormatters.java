/*
 * Supplies the chart value formatters: one that blanks labels, one built from a fixed minimum and
 * maximum, and one for the popup built from a ChartData. The last two pass the plotted value, with
 * their stored minimum and maximum, through NumberUtils.interpolate and then format the result
 * using the metric's own formatting.
 */
package ru.yandex.direct.ui.view.charts;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.utils.ValueFormatter;

import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.util.singletones.NumberUtils;

class ValueFormatters {

    @NonNull
    public static ValueFormatter getEmptyFormatter() {
        // Returns an empty string for every value, which leaves the labels blank.
        return value -> "";
    }

    @NonNull
    public static ValueFormatter getForNormalizedData(@NonNull Resources resources,
                                                      @NonNull Metrics metrics,
                                                      float minValue,
                                                      float maxValue) {
        return new NormalizedDataFormatter(resources, metrics, minValue, maxValue);
    }

    @NonNull
    public static ValueFormatter getFormatterForPopup(@NonNull Context context,
                                                      @Nullable Currency currency,
                                                      @NonNull ChartData chartData) {
        return new PopupValueFormatter(context, currency, chartData);
    }

    /**
     * Maps each plotted value through interpolate over the minimum and maximum given at creation,
     * then formats it with the metric's approximateAndFormat.
     */
    public static class NormalizedDataFormatter implements ValueFormatter {
        @NonNull
        private final Resources resources;
        @NonNull
        private final Metrics metrics;
        private final float minValue;
        private final float maxValue;

        private NormalizedDataFormatter(@NonNull Resources resources,
                                       @NonNull Metrics metrics,
                                       float minValue,
                                       float maxValue) {
            this.resources = resources;
            this.metrics = metrics;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        @NonNull
        public String getFormattedValue(float value) {
            value = NumberUtils.interpolate(minValue, maxValue, value);
            return metrics.approximateAndFormat(resources, value);
        }
    }

    /**
     * The minimum and maximum are copied from the ChartData once, at construction, and the metric
     * reference is kept from that same call.
     */
    public static class PopupValueFormatter implements ValueFormatter {
        @NonNull
        private Context context;
        @Nullable
        private Currency currency;
        @NonNull
        private Metrics metrics;
        private float minValue;
        private float maxValue;

        public PopupValueFormatter(@NonNull Context context,
                                   @Nullable Currency currency,
                                   @NonNull ChartData chartData) {
            minValue = chartData.getMinValue();
            maxValue = chartData.getMaxValue();
            metrics = chartData.getMetrics();
            this.context = context;
            this.currency = currency;
        }

        @NonNull
        @Override
        public String getFormattedValue(float value) {
            float actualValue = NumberUtils.interpolate(minValue, maxValue, value);
            // Without a currency, the value goes through the metric's plain format; with one, it
            // goes through formatWithUnits together with that currency.
            if (currency == null) {
                return metrics.format(context.getResources(), actualValue);
            }
            return metrics.formatWithUnits(context, currency, actualValue);
        }
    }

    public ValueFormatters() {
    }

}
