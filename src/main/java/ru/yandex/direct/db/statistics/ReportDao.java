/*
 * Stores one report entry per string key in the ReportKeys table, whose key column is the primary
 * key. Callers can look up the entry bound to a key or bind a new report to it.
 */
package ru.yandex.direct.db.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;

import com.google.gson.Gson;

public class ReportDao extends AbstractDao<String, ReportDatabaseEntry> {

    private static final String TABLE_NAME = "ReportKeys";

    public ReportDao(@NonNull DbHelper dbHelper,
                     @NonNull Gson jsonMapper) {
        super(dbHelper, new ReportMapper(jsonMapper));
    }

    @Nullable
    public ReportDatabaseEntry getLatestReport(@NonNull String key) {
        return getById(key);
    }

    @Nullable
    public ReportDatabaseEntry bindReportWithKey(@NonNull String key,
                                                 @NonNull SerializableReport report) {
        // The previous entry is read before the write, so the caller receives what was bound to
        // the key before this call, or null as annotated when nothing was; reading afterwards
        // would return the new entry instead.
        ReportDatabaseEntry prevEntry = getLatestReport(key);
        List<ReportDatabaseEntry> entriesToInsert = Collections.singletonList(
                ReportDatabaseEntry.create(key, report)
        );
        insertOnExistingUpdate(entriesToInsert);
        return prevEntry;
    }

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
