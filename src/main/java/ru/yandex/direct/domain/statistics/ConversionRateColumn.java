/*
 * Conversion rate is conversions as a percentage of sessions. The session count is stored in the
 * row so aggregateSafely can combine two rows weighted by their sessions.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class ConversionRateColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        // Example: 6 conversions over 200 sessions give 3.0.
        return requiredFieldValues.get(FieldEnum.Conversions)
                / requiredFieldValues.get(FieldEnum.Sessions)
                * 100;
    }

    @Override
    public void putValues(
            @NonNull final ReportRow report,
            @NonNull final Map<FieldEnum, String> fieldValues) {
        super.putValues(report, fieldValues);
        ReportColumn.SESSIONS.putValues(report, fieldValues);
    }

    @NonNull
    @Override
    public Double aggregateSafely(@NonNull final ReportRow a, @NonNull final ReportRow b) {
        long aSessions = a.get(ReportColumn.SESSIONS);
        long bSessions = b.get(ReportColumn.SESSIONS);
        // Rate times sessions recovers each row's share: 10 over 50 sessions and 4 over 150 give
        // (500 + 600) / 200 = 5.5.
        double aPart = a.get(this) * aSessions;
        double bPart = b.get(this) * bSessions;

        return (aPart + bPart) / (aSessions + bSessions);
    }

    public ConversionRateColumn(FieldEnum... fields) {
        super(fields);
    }
}
