/*
 * Takes the AvgPageviews field as is and stores the session count beside it. Two rows are then
 * merged as a session-weighted average.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.web.report.request.FieldEnum;

class AvgPageviewsColumn extends ReportMetricsColumn.MultiFieldColumn {
    @Override
    public double calculateValue(@NonNull final Map<FieldEnum, Double> requiredFieldValues) {
        return requiredFieldValues.get(FieldEnum.AvgPageviews);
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
        // Each row's average is multiplied back by its sessions: 2.0 over 100 sessions and 4.0
        // over 300 give (200 + 1200) / 400 = 3.5.
        double aPart = a.get(this) * aSessions;
        double bPart = b.get(this) * bSessions;

        return (aPart + bPart) / (aSessions + bSessions);
    }

    public AvgPageviewsColumn(FieldEnum... fields) {
        super(fields);
    }
}
