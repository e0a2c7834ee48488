/*
 * Computes cost per conversion for a report row and recombines it when two rows are merged.
 * putValues also stores conversions and cost on the row, aggregateSafely later sums them from both
 * rows, and aggregate wraps that sum so a failure yields null instead of an exception.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class CostPerConversionColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        // Cost is scaled by 1E06 before dividing by conversions: 5,000,000 over 2 conversions
        // gives 2.5.
        return (requiredFieldValues.get(FieldEnum.Cost) / 1E06)
                / requiredFieldValues.get(FieldEnum.Conversions);
    }

    @Override
    public void putValues(
            @NonNull final ReportRow report,
            @NonNull final Map<FieldEnum, String> fieldValues) {
        super.putValues(report, fieldValues);
        // Conversions and cost are put on the row because aggregateSafely reads them back when two
        // rows merge.
        ReportColumn.CONVERSIONS.putValues(report, fieldValues);
        ReportColumn.COST.putValues(report, fieldValues);
    }

    @Nullable
    @Override
    public Double aggregate(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        // Any Throwable from aggregateSafely is swallowed and turned into null, so callers must
        // handle a merged value that is missing.
        try {
            return aggregateSafely(a, b);
        } catch (Throwable e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Double aggregateSafely(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        // getOrZero treats missing values as 0. With zero conversions the double division gives
        // Infinity or NaN rather than an exception.
        double cost = a.getOrZero(ReportColumn.COST) + b.getOrZero(ReportColumn.COST);
        long conversions = a.getOrZero(ReportColumn.CONVERSIONS) + b.getOrZero(ReportColumn.CONVERSIONS);
        // Rows with costs 3 and 1 and one conversion each give 4 / 2 = 2.
        return cost / conversions;
    }

    public CostPerConversionColumn(FieldEnum... fields) {
        super(fields);
    }
}
