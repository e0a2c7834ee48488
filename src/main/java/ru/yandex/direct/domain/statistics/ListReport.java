/*
 * A statistics report whose rows are looked up by section criteria id instead of being walked in
 * order. Its metadata mirrors FullReport (UUID, grouping and section on top of the BaseReport
 * fields), and its rows are transient. Rows must be given through setData: getRowForId throws
 * before that and returns an empty row for unknown ids. createEmpty builds a ready-to-use report
 * with a random UUID, the current time and no rows.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.yandex.direct.db.statistics.SerializableReport;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.util.singletones.CollectionUtils;

public class ListReport extends BaseReport<ListReport>
        implements SerializableReport {

    @NonNull
    private final UUID mUuid;

    @NonNull
    private final Grouping mGrouping;

    @NonNull
    private final Section mSection;

    /**
     * Rows are keyed by section criteria id. The field is transient, so setData must be called again after the
     * report is restored.
     */
    @Nullable
    private transient Map<Long, ReportRow> mData;

    public ListReport(@NonNull UUID id,
                      @NonNull List<Metrics> metrics,
                      @NonNull DateRange dateRange,
                      boolean isContainVat,
                      @NonNull Date timestamp,
                      @NonNull Currency currency,
                      @NonNull Grouping grouping,
                      @NonNull Section section) {
        super(metrics, dateRange, isContainVat, timestamp, currency);
        mUuid = id;
        mGrouping = grouping;
        mSection = section;
    }

    public static ListReport createEmpty(@NonNull DateRange dateRange,
                                         @NonNull List<Metrics> metrics,
                                         boolean isContainVat,
                                         @NonNull Currency currency,
                                         @NonNull Grouping grouping,
                                         @NonNull Section section) {
        ListReport report = new ListReport(
                UUID.randomUUID(),
                metrics,
                dateRange,
                isContainVat,
                new Date(),
                currency,
                grouping,
                section
        );
        // Setting an empty collection marks the data as loaded, so getRowForId returns empty rows
        // instead of throwing, while isEmpty still reports true.
        report.setData(Collections.emptyList());
        return report;
    }

    @NonNull
    public ReportRow getRowForId(long id) {
        // This keeps data that was never loaded apart from a loaded report that simply has no row
        // for this id.
        if (mData == null) {
            throw new IllegalStateException("Data for this report is not loaded. Data should be set with `setData()`.");
        }
        ReportRow row = mData.get(id);
        // A missing id gives ReportRow.empty() instead of null, so callers always get a row back.
        return row != null ? row : ReportRow.empty();
    }

    @Override
    @NonNull
    public ListReport retainMetrics(@NonNull List<Metrics> metrics) {
        // The same subset rule as FullReport applies: the requested metrics may come in any order,
        // but each one must already be in this report.
        if (!containsMetricsInAnyOrder(metrics)) {
            throw new IllegalArgumentException("Expected the same metrics as metrics in this report.");
        }

        ListReport copy = new ListReport(mUuid, metrics, getDateRange(),
                isContainVat(), getTimestamp(), getCurrency(), mGrouping, mSection);

        if (mData != null) {
            // The copy gets a new map built from the same row objects, keyed again by section
            // criteria id.
            copy.setData(mData.values());
        }

        return copy;
    }

    @NonNull
    @Override
    public Grouping getGrouping() {
        return mGrouping;
    }

    @NonNull
    @Override
    public Section getSection() {
        return mSection;
    }

    @NonNull
    @Override
    public UUID getUuid() {
        return mUuid;
    }

    public boolean isEmpty() {
        // True both when no data was set and when the data has no rows, so this cannot tell a
        // report whose rows were never loaded from one that has none.
        return mData == null || mData.isEmpty();
    }

    public void setData(@NonNull Collection<ReportRow> rows) {
        // Replaces any previous data with a fresh map keyed by section criteria id.
        mData = CollectionUtils.mapBy(rows, ReportRow::getSectionCriteriaId);
    }
}
