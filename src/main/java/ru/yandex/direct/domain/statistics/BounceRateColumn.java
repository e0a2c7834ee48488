/*
 * Bounce rate is bounces as a percentage of sessions for one row. The session count is stored
 * beside it so that two rows can be merged as a session-weighted average.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class BounceRateColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        // Example: 30 bounces over 120 sessions give 25.0.
        return requiredFieldValues.get(FieldEnum.Bounces)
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
        // Weighting by sessions: 20 over 100 sessions and 50 over 300 give (2000 + 15000) / 400 =
        // 42.5.
        double aPart = a.get(this) * aSessions;
        double bPart = b.get(this) * bSessions;

        return (aPart + bPart) / (aSessions + bSessions);
    }

    public BounceRateColumn(FieldEnum... fields) {
        super(fields);
    }
}
