/*
 * Read-only view of report settings, covering metrics, date range, VAT flag, target and report
 * columns. Every accessor except the VAT flag is declared non-null.
 */
package ru.yandex.direct.loaders.impl.statistic;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportColumn;

public interface ReportSettings {

    @NonNull
    List<Metrics> getMetrics();

    @NonNull
    DateRange getDateRange();

    boolean isVatIncluded();

    @NonNull
    List<ReportColumn> getReportColumns();

    @NonNull
    ReportTargetInfo getTarget();

}
