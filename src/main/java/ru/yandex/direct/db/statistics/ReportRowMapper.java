/*
 * Defines the ReportData table and converts ReportRow objects to and from its rows. Fixed columns
 * hold the row id, report uuid, timestamp and three section-criteria fields. Metric columns come
 * from MAPPING, where each ReportMetricsColumn supplies its own SQL type and writes and reads its
 * own value. ReportRowDao builds its queries from the package-visible column names and
 * getColumnNameFor, so renaming a column affects both classes.
 */
package ru.yandex.direct.db.statistics;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn;
import ru.yandex.direct.domain.statistics.ReportRow;

import com.google.gson.Gson;

public class ReportRowMapper extends AbstractMapper<ReportRow> {

    /**
     * Column names that ReportRowDao uses stay package-visible; the ones used only here are
     * private.
     */
    static final String ROW_ID = "RowId";
    private static final String INTEGER = "INTEGER";
    private static final String INTEGER_PRIMARY_KEY = INTEGER + " PRIMARY KEY AUTOINCREMENT";
    /**
     * Stores the report uuid as text; ReportRowDao filters and deletes rows by this column.
     */
    static final String REPORT_UUID = "ReportName";

    static final String TIMESTAMP = "Timestamp";
    private static final String TEXT = "TEXT";
    static final String SECTION_CRITERIA = "SectionCriteria";
    static final String SECTION_CRITERIA_ID = "SectionCriteriaId";
    static final String SECTION_CRITERIA_EXTRA = "SectionCriteriaExtra";

    private static final String IMPRESSIONS = "impressions";
    private static final String CLICKS = "clicks";
    private static final String CTR = "ctr";
    private static final String COST = "cost";
    private static final String AVG_CPC = "avgCpc";

    private static final String SESSIONS = "sessions";
    private static final String BOUNCE_RATE = "bounceRate";
    private static final String AVG_PAGEVIEWS = "avgPageviews";
    private static final String CONVERSION_RATE = "conversionRate";
    private static final String CONVERSIONS = "conversions";
    private static final String COST_PER_CONVERSION = "costPerConversion";
    private static final String REVENUE = "revenue";
    private static final String GOALS_ROI = "goalsRoi";

    /**
     * Maps each metric column to its SQL column name; this one map drives schema creation,
     * writing, reading and ordering, so adding a metric means adding one entry here.
     */
    private static final Map<ReportMetricsColumn, String> MAPPING = new HashMap<>();

    static {
        MAPPING.put(ReportColumn.IMPRESSIONS, IMPRESSIONS);
        MAPPING.put(ReportColumn.CLICKS, CLICKS);
        MAPPING.put(ReportColumn.CTR, CTR);
        MAPPING.put(ReportColumn.COST, COST);
        MAPPING.put(ReportColumn.AVG_CPC, AVG_CPC);

        MAPPING.put(ReportColumn.SESSIONS, SESSIONS);
        MAPPING.put(ReportColumn.BOUNCE_RATE, BOUNCE_RATE);
        MAPPING.put(ReportColumn.AVG_PAGEVIEWS, AVG_PAGEVIEWS);
        MAPPING.put(ReportColumn.CONVERSION_RATE, CONVERSION_RATE);
        MAPPING.put(ReportColumn.CONVERSIONS, CONVERSIONS);
        MAPPING.put(ReportColumn.COST_PER_CONVERSION, COST_PER_CONVERSION);
        MAPPING.put(ReportColumn.REVENUE, REVENUE);
        MAPPING.put(ReportColumn.GOALS_ROI, GOALS_ROI);
    }

    public ReportRowMapper(@NonNull Gson jsonMapper) {
        super(jsonMapper);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return ROW_ID;
    }

    @Nullable
    public static String getColumnNameFor(@NonNull ReportMetricsColumn column) {
        return MAPPING.get(column);
    }

    @Override
    public void initDescription(@NonNull Description desc) {
        // AUTOINCREMENT lets SQLite assign the row id when mapContentValues leaves it out.
        desc.columns.put(ROW_ID, INTEGER_PRIMARY_KEY);
        desc.columns.put(TIMESTAMP, INTEGER);
        desc.columns.put(REPORT_UUID, TEXT);
        desc.columns.put(SECTION_CRITERIA, TEXT);
        desc.columns.put(SECTION_CRITERIA_ID, INTEGER);
        desc.columns.put(SECTION_CRITERIA_EXTRA, TEXT);

        for (Map.Entry<ReportMetricsColumn, String> entry : MAPPING.entrySet()) {
            // Each metric column declares its own SQL type, so the schema follows the
            // ReportMetricsColumn implementation.
            desc.columns.put(entry.getValue(), entry.getKey().getSqlType());
        }
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull ReportRow reportRow) {
        ContentValues values = new ContentValues();
        // A null id is left out of the values so that the database assigns one on insert.
        if (reportRow.getId() != null) {
            values.put(ROW_ID, reportRow.getId());
        }
        values.put(REPORT_UUID, reportRow.getReportUuid().toString());
        // A missing timestamp is stored as SQL NULL.
        values.put(TIMESTAMP, reportRow.getTimestamp() == null ? null : reportRow.getTimestamp().getTime());
        values.put(SECTION_CRITERIA, reportRow.getSectionCriteria());
        values.put(SECTION_CRITERIA_ID, reportRow.getSectionCriteriaId());
        values.put(SECTION_CRITERIA_EXTRA, reportRow.getSectionCriteriaExtra());

        for (Map.Entry<ReportMetricsColumn, String> entry : MAPPING.entrySet()) {
            // Each metric column copies its own value from the row into values under the mapped
            // column name.
            entry.getKey().put(reportRow, values, entry.getValue());
        }
        return values;
    }

    @NonNull
    @Override
    public ReportRow mapRow(@NonNull Cursor cursor) {
        UUID uuid = UUID.fromString(getString(cursor, REPORT_UUID));
        ReportRow reportRow = new ReportRow(uuid);
        reportRow.setId(getLong(cursor, ROW_ID));
        long timestamp = getLong(cursor, TIMESTAMP);
        // A timestamp value of 0 is treated as absent and set to null.
        reportRow.setTimestamp(timestamp == 0 ? null : new Date(timestamp));
        reportRow.setSectionCriteria(getString(cursor, SECTION_CRITERIA));
        reportRow.setSectionCriteriaId(getLong(cursor, SECTION_CRITERIA_ID));
        reportRow.setSectionCriteriaExtra(getString(cursor, SECTION_CRITERIA_EXTRA));

        for (Map.Entry<ReportMetricsColumn, String> entry : MAPPING.entrySet()) {
            // Column positions are looked up by name, so reading does not depend on the order of
            // columns in the cursor.
            int index = cursor.getColumnIndex(entry.getValue());
            entry.getKey().read(cursor, index, reportRow);
        }
        return reportRow;
    }
}
