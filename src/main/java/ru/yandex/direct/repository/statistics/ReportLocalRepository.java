/*
 * Stores and reads reports in the local database by key. Every method passes the ReportKey's
 * string form to the DAO and converts the returned database entry back into a full or a list
 * report. When the DAO returns null, null is passed through. The two bind overloads differ only in
 * which domain type the stored entry is converted back into.
 */
package ru.yandex.direct.repository.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.db.statistics.ReportDao;
import ru.yandex.direct.db.statistics.ReportDatabaseEntry;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.interactor.statistics.ReportKey;

/**
 * Используется для хранения настроек отчётов
 */
public class ReportLocalRepository {
    @NonNull
    private final ReportDao mReportDao;

    public ReportLocalRepository(@NonNull ReportDao reportDao) {
        mReportDao = reportDao;
    }

    @Nullable
    public FullReport bind(@NonNull ReportKey key, @NonNull FullReport report) {
        // Returns the entry as the DAO stored it, converted back, rather than the report that was
        // passed in.
        final ReportDatabaseEntry entry = mReportDao.bindReportWithKey(key.toString(), report);
        return entry == null ? null : entry.toFullReport();
    }

    @Nullable
    public FullReport selectLatestFullReport(@NonNull ReportKey reportKey) {
        // Both select methods read the same latest entry for a key; only the view built from it
        // differs.
        final ReportDatabaseEntry report = mReportDao.getLatestReport(reportKey.toString());
        return report == null ? null : report.toFullReport();
    }

    @Nullable
    public ListReport selectLatestListReport(@NonNull ReportKey reportKey) {
        final ReportDatabaseEntry database = mReportDao.getLatestReport(reportKey.toString());
        return database == null ? null : database.toListReport();
    }

    @Nullable
    public ListReport bind(@NonNull ReportKey key,
                           @NonNull ListReport report) {
        final ReportDatabaseEntry entry = mReportDao.bindReportWithKey(key.toString(), report);
        return entry == null ? null : entry.toListReport();
    }
}
