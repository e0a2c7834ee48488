/*
 * Converts ReportDatabaseEntry objects to and from rows of the report key table, one row per key.
 * Each field is flattened to a SQL-friendly form: the uuid, grouping and section as text, the
 * metrics as one delimited string, the date range as Gson JSON, the timestamp as epoch
 * milliseconds, the VAT flag as an integer and the currency by its code. mapRow reverses each
 * step, so any change to how a field is written needs the matching change in how it is read.
 */
package ru.yandex.direct.db.statistics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;

import com.google.gson.Gson;

class ReportMapper extends AbstractMapper<ReportDatabaseEntry> {
    private static final String TEXT = "TEXT";
    private static final String TEXT_PRIMARY_KEY = "TEXT PRIMARY KEY";
    private static final String INTEGER = "INTEGER";
    /**
     * Separator for the metrics column; a metric's text must not contain it, or it splits into
     * wrong pieces when parsed.
     */
    private static final String METRICS_STR_DELIMITER = ";";

    private static final String KEY = "id";
    private static final String REPORT_UUID = "reportUuid";
    private static final String GROUPING = "grouping";
    private static final String SECTION = "section";
    private static final String METRICS = "metrics";
    private static final String DATE_RANGE = "dateRange";
    private static final String TIMESTAMP = "timestamp";
    private static final String CONTAINS_VAT = "containsVat";
    private static final String CURRENCY = "currency";

    public ReportMapper(@NonNull Gson jsonMapper) {
        super(jsonMapper);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return KEY;
    }

    @Override
    public void initDescription(@NonNull Description desc) {
        desc.columns.put(KEY, TEXT_PRIMARY_KEY);
        desc.columns.put(REPORT_UUID, TEXT);
        desc.columns.put(GROUPING, TEXT);
        desc.columns.put(SECTION, TEXT);
        desc.columns.put(METRICS, TEXT);
        desc.columns.put(DATE_RANGE, TEXT);
        desc.columns.put(TIMESTAMP, INTEGER);
        desc.columns.put(CONTAINS_VAT, INTEGER);
        desc.columns.put(CURRENCY, TEXT);
    }

    @NonNull
    private String getMetricsString(@NonNull List<Metrics> metrics) {
        // Joins the toString text of each metric, so two metrics A and B become "A;B";
        // parseMetrics later turns each piece back with Metrics.valueOf, so that text has to be
        // what valueOf accepts.
        return TextUtils.join(METRICS_STR_DELIMITER, metrics);
    }

    @NonNull
    private List<Metrics> parseMetrics(@Nullable String metricsString) {
        // A null or empty column reads back as an empty list.
        if (TextUtils.isEmpty(metricsString)) {
            return Collections.emptyList();
        }

        String[] metricsKeys = metricsString.split(METRICS_STR_DELIMITER);
        List<Metrics> metrics = new ArrayList<>(metricsKeys.length);
        for (String key : metricsKeys) {
            metrics.add(Metrics.valueOf(key));
        }
        return metrics;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull ReportDatabaseEntry item) {
        ContentValues values = new ContentValues();
        values.put(KEY, item.getKey());
        values.put(REPORT_UUID, item.getUuid().toString());
        // Grouping and section are written with toString and read back with valueOf, so their text
        // forms must round-trip.
        values.put(GROUPING, item.getGrouping().toString());
        values.put(SECTION, item.getSection().toString());
        values.put(METRICS, getMetricsString(item.getMetrics()));
        values.put(DATE_RANGE, mGson.toJson(item.getDateRange()));
        values.put(TIMESTAMP, item.getTimestamp().getTime());
        // ContentValues stores the boolean as 1 for true and 0 for false, which fits the INTEGER
        // column.
        values.put(CONTAINS_VAT, item.isContainVat());
        values.put(CURRENCY, item.getCurrency().getCode());
        return values;
    }

    @NonNull
    @Override
    public ReportDatabaseEntry mapRow(@NonNull Cursor cursor) {
        // The key column is the primary key, so a null there fails at once with a
        // NullPointerException rather than producing an entry without an id.
        String key = Objects.requireNonNull(getString(cursor, KEY));
        String uuidString = getString(cursor, REPORT_UUID);
        // UUID.fromString throws if the stored text is not a valid uuid.
        UUID uuid = UUID.fromString(uuidString);

        Grouping grouping = Grouping.valueOf(getString(cursor, GROUPING));
        Section section = Section.valueOf(getString(cursor, SECTION));
        List<Metrics> metrics = parseMetrics(getString(cursor, METRICS));
        DateRange dateRange = mGson.fromJson(getString(cursor, DATE_RANGE), DateRange.class);
        Date timestamp = new Date(getLong(cursor, TIMESTAMP));
        boolean isContainVat = getBoolean(cursor, CONTAINS_VAT);
        Currency currency = Currency.from(getString(cursor, CURRENCY));

        return new ReportDatabaseEntry(grouping, section, uuid, metrics,
                dateRange, isContainVat, currency, timestamp, key);
    }
}
