/*
 * Reads and deletes statistics report rows in the ReportData table, where each row belongs to a
 * report through its uuid column. Rows can be listed as objects or returned as a sorted Cursor
 * whose ORDER BY clause is built from a StatisticsSortOrder and two flags. Column names come from
 * ReportRowMapper, so both classes must agree on them.
 */
package ru.yandex.direct.db.statistics;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.StatisticsSortOrder;
import ru.yandex.direct.util.singletones.CollectionUtils;

import com.google.gson.Gson;

public class ReportRowDao extends AbstractDao<Long, ReportRow> {

    // Per section, the criteria value that is sorted apart from the other rows
    private static final Map<Section, String> ALWAYS_ON_TOP = new HashMap<>();

    static {
        // The values keep their SQL quotes because they are pasted directly into the ORDER BY
        // text.
        ALWAYS_ON_TOP.put(Section.PLACEMENT, "'Яндекс'");
        ALWAYS_ON_TOP.put(Section.CRITERIA, "'---autotargeting'");
    }

    private static final String TABLE_NAME = "ReportData";

    public ReportRowDao(@NonNull DbHelper dbHelper,
            @NonNull Gson jsonMapper) {
        super(dbHelper, new ReportRowMapper(jsonMapper));
    }

    private static String formatRowId(ReportRow row) {
        // A row without an id becomes the SQL word null, which matches no row inside an IN list.
        return row.getId() == null ? "null" : row.getId().toString();
    }

    public void deleteByUuid(@NonNull UUID uuid) {
        delete(ReportRowMapper.REPORT_UUID + " = ?", uuid.toString());
    }

    public void deleteRows(@NonNull List<ReportRow> list) {
        // An empty list returns early and issues no delete.
        if (list.size() == 0) {
            return;
        }
        List<String> rowIds = CollectionUtils.map(list, ReportRowDao::formatRowId);
        // For rows with ids 5 and 7 this builds "RowId IN (5, 7)".
        String whereClause = ReportRowMapper.ROW_ID + " IN ("
                + TextUtils.join(", ", rowIds) + ")";
        delete(whereClause);
    }

    @NonNull
    public List<ReportRow> getAllReportRows(@NonNull UUID uuid) {
        return getAll(null, null, ReportRowMapper.REPORT_UUID + " = ?", uuid.toString());
    }

    @NonNull
    public Cursor getAllReportRows(@NonNull UUID uuid,
            @NonNull StatisticsSortOrder statisticsSortOrder, boolean isAddLimit,
            boolean isTimestampDirected) {
        final String orderBy = createSqlOrderByClauseFrom(statisticsSortOrder, isAddLimit,
                isTimestampDirected);
        final String where = ReportRowMapper.REPORT_UUID + " = ?";
        final String[] whereArgs = new String[]{ uuid.toString() };
        // Returns the open Cursor directly; the caller must close it.
        return dbHelper.getReadableDatabase().query(getTableName(), getAllColumns(), where, whereArgs, null, null,
                orderBy);
    }

    @NonNull
    private String createSqlOrderByClauseFrom(@NonNull StatisticsSortOrder order, boolean isAddLimit,
            boolean isTimestampDirected) {
        StringBuilder orderClauseBuilder = new StringBuilder();
        final String commaWithWhitespace = (order.isDescending()) ? " DESC, " : " ASC, ";

        // The criteria ordering is skipped only when isAddLimit is set and the sort is not by
        // section criteria.
        if (!isAddLimit || order.isOrderedBySectionCriteria()) {
            for (Map.Entry<Section, String> entry : ALWAYS_ON_TOP.entrySet()) {
                if (!entry.getKey().equals(order.getSection())) {
                    continue;
                }
                // The comparison gives 0 for the special value and 1 for any other, so ASC lists
                // that row first; when sorting by criteria it takes the requested direction
                // instead, which puts the row last on DESC.
                orderClauseBuilder
                        .append(ReportRowMapper.SECTION_CRITERIA)
                        .append(" <> ")
                        .append(entry.getValue())
                        .append(order.isOrderedBySectionCriteria() ? commaWithWhitespace : " ASC, ");
            }

            // An empty criteria gives 1 here, so with ASC empty criteria come after non-empty
            // ones, and with DESC before them.
            orderClauseBuilder
                    .append(ReportRowMapper.SECTION_CRITERIA)
                    .append(" = ''")
                    .append(commaWithWhitespace);

            orderClauseBuilder
                    .append(ReportRowMapper.SECTION_CRITERIA)
                    .append(order.isOrderedBySectionCriteria() ? commaWithWhitespace : " ASC, ")
                    .append(ReportRowMapper.SECTION_CRITERIA_EXTRA)
                    .append(order.isOrderedBySectionCriteria() ? commaWithWhitespace : " ASC, ")
                    .append(ReportRowMapper.SECTION_CRITERIA_ID)
                    .append(commaWithWhitespace);
        }

        if (order.isOrderedByMetrics() && order.getMetrics() != null) {
            orderClauseBuilder.append(ReportRowMapper.getColumnNameFor(order.getMetrics().getColumn()))
                    .append(commaWithWhitespace);
        }

        orderClauseBuilder.append(ReportRowMapper.TIMESTAMP);
        if (isTimestampDirected) {
            // Stripping ", " turns " DESC, " into " DESC", so the last term gets a direction and
            // no trailing comma; without the flag SQLite's default ascending order applies.
            orderClauseBuilder.append(commaWithWhitespace.replace(", ", ""));
        }
        return orderClauseBuilder.toString();
    }

    @NonNull
    private String[] getAllColumns() {
        List<String> columnNameList = mapper.getDescription().getColumnNames();
        return columnNameList.toArray(new String[columnNameList.size()]);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
