/*
 * Click-through rate is clicks as a percentage of impressions. Impressions and clicks are copied
 * into the row so that merging two rows recomputes the rate from the summed counts.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class CtrColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        final FieldEnum fieldClicks = FieldEnum.Clicks;
        final FieldEnum fieldImpressions = FieldEnum.Impressions;
        // Example: 5 clicks over 200 impressions give 2.5.
        return requiredFieldValues.get(fieldClicks) / requiredFieldValues.get(fieldImpressions) * 100;
    }

    @Override
    public void putValues(
            @NonNull final ReportRow report,
            @NonNull final Map<FieldEnum, String> fieldValues) {
        super.putValues(report, fieldValues);
        ReportColumn.IMPRESSIONS.putValues(report, fieldValues);
        ReportColumn.CLICKS.putValues(report, fieldValues);
    }

    @NonNull
    @Override
    public Double aggregateSafely(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        long clicks = a.get(ReportColumn.CLICKS) + b.get(ReportColumn.CLICKS);
        long impressions = a.get(ReportColumn.IMPRESSIONS) + b.get(ReportColumn.IMPRESSIONS);
        // The cast makes the division floating point; without it, long division would give 0
        // whenever clicks are below impressions. Rows of 10/100 and 30/600 merge into 40 / 700 *
        // 100 ≈ 5.71, not the 7.5 mean of the two rates.
        return ((double) clicks) / impressions * 100;
    }

    public CtrColumn(FieldEnum... fields) {
        super(fields);
    }
}
