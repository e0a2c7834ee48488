/*
 * Return on investment uses the GoalsRoi field when the response carries it, and otherwise derives
 * (revenue - cost) / cost. Revenue and cost are stored in the row so two rows can be merged from
 * their summed amounts in the same way.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class GoalsRoiColumn extends ReportMetricsColumn.MultiFieldColumn {

    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        // A supplied GoalsRoi wins, and Revenue and Cost are only read when it is absent.
        if (requiredFieldValues.containsKey(FieldEnum.GoalsRoi)) {
            return requiredFieldValues.get(FieldEnum.GoalsRoi);

        }

        final double revenue = requiredFieldValues.get(FieldEnum.Revenue);
        final double cost = requiredFieldValues.get(FieldEnum.Cost);
        final double benefit = revenue - cost;
        // Example: revenue 150 and cost 100 give 50 / 100 = 0.5; when revenue equals cost the
        // result is 0 without dividing.
        return benefit != 0 ? benefit / cost : 0;
    }

    @Override
    public void putValues(
            @NonNull final ReportRow report,
            @NonNull final Map<FieldEnum, String> fieldValues) {
        super.putValues(report, fieldValues);
        ReportColumn.REVENUE.putValues(report, fieldValues);
        ReportColumn.COST.putValues(report, fieldValues);
    }

    @NonNull
    @Override
    public Double aggregateSafely(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        double revenue = a.get(ReportColumn.REVENUE) + b.get(ReportColumn.REVENUE);
        double cost = a.get(ReportColumn.COST) + b.get(ReportColumn.COST);
        double benefit = revenue - cost;
        return benefit != 0 ? benefit / cost : 0;
    }

    public GoalsRoiColumn(FieldEnum... fields) {
        super(fields);
    }
}
