/*
 * Computes average cost per click as cost over clicks for a row. It also copies cost and clicks
 * into the row, so that two rows can later be recombined from their summed cost and clicks.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class AvgCpcColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        // Example: Cost 30,000,000 and Clicks 10 give 30,000,000 / 10 / 1E06 = 3.0.
        return requiredFieldValues.get(FieldEnum.Cost)
                / requiredFieldValues.get(FieldEnum.Clicks)
                / 1E06;
    }

    @Override
    public void putValues(
            @NonNull final ReportRow report,
            @NonNull final Map<FieldEnum, String> fieldValues) {
        super.putValues(report, fieldValues);
        // Cost and clicks are stored next to this value because aggregateSafely reads them back
        // from the rows.
        ReportColumn.COST.putValues(report, fieldValues);
        ReportColumn.CLICKS.putValues(report, fieldValues);
    }

    @NonNull
    @Override
    public Double aggregateSafely(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        double cost = a.get(ReportColumn.COST) + b.get(ReportColumn.COST);
        long clicks = a.get(ReportColumn.CLICKS) + b.get(ReportColumn.CLICKS);
        return cost / clicks;
    }

    public AvgCpcColumn(FieldEnum... fields) {
        super(fields);
    }
}
