/*
 * Converts the raw string rows of a report into ReportRow objects, each tagged with the report
 * UUID. For each row, every requested ReportColumn looks up its fields' cells by position through
 * the column index and writes the values into the row. A column that fails is logged and skipped,
 * so its values stay unset in that row and the parse goes on. parse runs on the calling thread;
 * parseAsync streams rows on the scheduler in fixed-size batches and parses each batch separately.
 */
package ru.yandex.direct.repository.statistics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.yandex.direct.domain.statistics.ReportColumn;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.report.request.FieldEnum;
import ru.yandex.direct.web.report.response.Report;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class RxReportParser implements ReportParser {
    private static final String TAG = "RxReportParser";

    // размер буфера
    private static final int PARSE_BUFFER_SIZE = 2048;

    @NonNull
    private final Report report;
    @NonNull
    private final List<ReportColumn> columns;
    @NonNull
    private final Scheduler scheduler;
    @NonNull
    private final UUID reportUuid;
    @NonNull
    private final PerfRecorder perfRecorder;
    @NonNull
    private final ReportColumnsIndex reportColumnsIndex;

    public RxReportParser(
            @NonNull final Scheduler scheduler,
            @NonNull final Report report,
            @NonNull final UUID reportUuid,
            @NonNull final List<ReportColumn> columns,
            @NonNull final ReportColumnsIndex reportColumnsIndex,
            @NonNull final PerfRecorder perfRecorder
    ) {
        this.report = report;
        this.columns = columns;
        this.scheduler = scheduler;
        this.reportUuid = reportUuid;
        this.perfRecorder = perfRecorder;
        this.reportColumnsIndex = reportColumnsIndex;
    }

    /**
     * Builds a field-to-cell map holding the values of one column's fields.
     */
    @NonNull
    private Map<FieldEnum, String> getValuesForColumn(@NonNull ReportColumn column, @NonNull String[] reportRow) {
        final FieldEnum[] fields = column.getFieldsForReport();
        final Map<FieldEnum, String> values = new HashMap<>();
        for (FieldEnum field : fields) {
            // indexOf throws NullPointerException for a field that is not in the index; this, and
            // a position past the row's end, are caught per column in parseRow.
            values.put(field, reportRow[reportColumnsIndex.indexOf(field)]);
        }
        return values;
    }

    @NonNull
    private ReportRow parseRow(@NonNull final String[] data) {
        final ReportRow row = new ReportRow(reportUuid);

        for (final ReportColumn column : columns) {
            try {
                column.putValues(row, getValuesForColumn(column, data));
            } catch (Exception e) {
                Log.w(TAG, "Cannot parse column: " + column, e);
            }
        }
        return row;
    }

    @NonNull
    private List<ReportRow> parseRows(@NonNull final List<String[]> rows) {
        // Each batch is timed under the same shared statsParsing metric.
        perfRecorder.begin(PerfMetric.INTERNALS.statsParsing);
        try {
            return CollectionUtils.map(rows, this::parseRow);
        } finally {
            perfRecorder.end(PerfMetric.INTERNALS.statsParsing);
        }
    }

    @NonNull
    @Override
    public List<ReportRow> parse() {
        // Collects every row into memory before mapping; unlike the async path, no parsing metric
        // is recorded here.
        return CollectionUtils.map(
                CollectionUtils.collect(report.iterator()),
                this::parseRow
        );
    }

    @NonNull
    @Override
    public Observable<List<ReportRow>> parseAsync() {
        // Example: 5000 rows arrive as batches of 2048, 2048 and 904. Each batch is parsed in its
        // own inner Observable subscribed on the scheduler, so batches may be processed
        // concurrently, and flatMap can emit results in a different order from the rows.
        return Observable.fromIterable(report)
                .subscribeOn(scheduler)
                .buffer(PARSE_BUFFER_SIZE)
                .flatMap(rows -> Observable.just(rows)
                        .map(this::parseRows)
                        .subscribeOn(scheduler)
                );
    }
}
