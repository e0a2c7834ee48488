/*
 * Reads, writes and deletes stored statistics report rows for a report UUID through the row DAO. A
 * full-report read returns a FullReportData wrapped around a Cursor that is left open when the
 * method returns; list-report reads return a list. The full-report path queries twice when the
 * data calls for it: a first query probes the report's shape, and a second query with flags chosen
 * from that shape produces the returned cursor.
 */
package ru.yandex.direct.repository.statistics;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.UUID;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.statistics.ReportRowDao;
import ru.yandex.direct.domain.statistics.FullReportData;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.util.CursorList;

public class StatisticsLocalRepository {
    @NonNull
    private final ReportRowDao reportRowDao;

    @NonNull
    private final PerfRecorder perfRecorder;


    public StatisticsLocalRepository(@NonNull ReportRowDao reportRowDao,
                                     @NonNull PerfRecorder perfRecorder) {
        this.reportRowDao = reportRowDao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    private Cursor getCursorForFullReport(@NonNull UUID uuid, @NonNull StatisticsSortOrder sortOrder,
                                          AbstractMapper<ReportRow> mapper) {
        // The first query runs with both flags false only to inspect how the rows are grouped.
        Cursor reportRowsCursor = reportRowDao.getAllReportRows(uuid, sortOrder, false, false);
        FullReportData reportData = new FullReportData(sortOrder, new CursorList<>(reportRowsCursor, mapper));
        boolean isSingleMatchGroupFullReport = reportData.getSectionsCount() == 1;
        boolean hasSummary = reportData.hasSingleRowForEachSection();
        // If the report has exactly one section, or exactly one row per section, the probe cursor
        // is closed and the query is rerun with those flags; otherwise the probe cursor itself is
        // returned. Example: a single-section report gives isSingleMatchGroupFullReport true, so
        // the rerun passes hasSummary and then true.
        if (isSingleMatchGroupFullReport || hasSummary) {
            reportRowsCursor.close();
            reportRowsCursor = reportRowDao.getAllReportRows(uuid, sortOrder, hasSummary, isSingleMatchGroupFullReport);
        }

        return reportRowsCursor;
    }

    @NonNull
    public FullReportData selectForFullReport(@NonNull UUID reportUuid, @NonNull StatisticsSortOrder sortOrder,
                                              @NonNull ReportTarget reportTarget) {
        PerfMetric pm = PerfMetric.CACHE.loading(reportTarget);
        perfRecorder.begin(pm);
        try {
            // The same mapper reads the probe cursor and the returned cursor.
            AbstractMapper<ReportRow> mapper = reportRowDao.getMapper();
            Cursor reportRowsCursor = getCursorForFullReport(reportUuid, sortOrder, mapper);
            // The cursor inside the returned data is not closed here.
            return new FullReportData(sortOrder, new CursorList<>(reportRowsCursor, mapper));
        } finally {
            perfRecorder.end(pm);
        }
    }

    public void deleteByUuid(@NonNull UUID reportUuid) {
        reportRowDao.deleteByUuid(reportUuid);
    }

    public void deleteRows(@NonNull List<ReportRow> reportRows) {
        reportRowDao.deleteRows(reportRows);
    }

    public void insert(@NonNull List<ReportRow> reportRows) {
        reportRowDao.insertAll(reportRows);
    }

    @NonNull
    public List<ReportRow> selectForListReport(@NonNull UUID reportUuid) {
        // Returns a list directly, unlike the cursor-backed full-report read.
        return reportRowDao.getAllReportRows(reportUuid);
    }
}
