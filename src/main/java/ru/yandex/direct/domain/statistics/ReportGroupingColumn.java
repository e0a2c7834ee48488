/*
 * Turns one report field's date text into the row's timestamp. The text is parsed as yyyy-MM-dd at
 * midnight UTC. Text that fails to parse sets the epoch instead, and a warning is logged.
 */
package ru.yandex.direct.domain.statistics;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.yandex.direct.web.report.request.FieldEnum;

public class ReportGroupingColumn extends SingleFieldColumn {
    private static final String TAG = "ReportGroupingColumn";

    /**
     * Each thread gets its own copy because SimpleDateFormat keeps mutable parse state and is not
     * safe to share across threads. The UTC zone keeps a day string mapping to the same instant
     * whatever the device zone is.
     */
    private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat;
        }
    };

    private final FieldEnum mField;

    public ReportGroupingColumn(FieldEnum field) {
        mField = field;
    }

    @Override
    public FieldEnum toFieldEnum() {
        return mField;
    }

    @Override
    public void putValue(ReportRow row, String value) {
        try {
            row.setTimestamp(DATE_FORMAT.get().parse(value));
        } catch (ParseException e) {
            // Falling back to the epoch keeps the timestamp non-null. As a result, every row with
            // unparseable date text ends up with the same timestamp, and those rows compare equal
            // in ReportRow.isAbleToGlueTogetherWith.
            row.setTimestamp(new Date(0L));
            Log.w(TAG, "putValue: cannot parse value from report server: " + value);
        }
    }
}
