/*
 * Wraps the ordered rows of a full report, together with values computed once in the constructor:
 * the start index of each section and a total row that folds all rows together. It owns the
 * closeable row list, so close() releases it and isClosed reflects its state. Section detection
 * only groups adjacent rows, so the rows are expected to be ordered with each section kept
 * together.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.util.CloseableList;
import ru.yandex.direct.util.singletones.CollectionUtils;

public class FullReportData implements Closeable {
    // List of rows in this report.
    @NonNull
    private final CloseableList<? extends ReportRow> mData;

    @NonNull
    private final List<Integer> mFirstInSection; // List of indexes in mData of first row in each section

    @Nullable
    private final ReportRow mTotalRow; // aggregation of all rows in this report

    @NonNull
    private final StatisticsSortOrder mSortOrder;

    public FullReportData(@NonNull StatisticsSortOrder sortOrder, @NonNull CloseableList<ReportRow> data) {
        mSortOrder = sortOrder;
        mData = data;

        mFirstInSection = new ArrayList<>();
        // Both derived values are computed from the rows as given; later changes to the list are
        // not reflected in them.
        updateSectionsList(data);

        mTotalRow = calculateTotalRow(data);
    }

    @Nullable
    private ReportRow calculateTotalRow(@NonNull List<ReportRow> data) {
        // With no rows there is no total row. Otherwise every row is folded together with
        // ReportRow::gluedTogetherWith.
        return data.isEmpty() ? null : CollectionUtils.reduce(data, ReportRow::gluedTogetherWith);
    }

    private void updateSectionsList(@NonNull List<? extends ReportRow> data) {
        // Walks runs of adjacent rows: j advances while the next row shares a section with row i,
        // and then i jumps to j. For sections [X, X, Y, X] the result is [0, 2, 3], so a section
        // that comes back later starts a new entry. An empty list gives no sections.
        for (int i = 0; i < data.size(); ) {
            ReportRow item = data.get(i);
            int j = i;
            // The loop body is empty because all the work is in the condition; each row is
            // compared with the first row of the run, not with the row just before it.
            while (++j < data.size() && item.isInOneSectionWith(data.get(j))) {
            }
            mFirstInSection.add(i);
            i = j;
        }
    }

    @NonNull
    public List<? extends ReportRow> getData() {
        return mData;
    }

    @NonNull
    public List<Integer> getFirstInSection() {
        return mFirstInSection;
    }

    public int getSectionsCount() {
        return mFirstInSection.size();
    }

    @NonNull
    public StatisticsSortOrder getSortOrder() {
        return mSortOrder;
    }

    @Nullable
    public ReportRow getTotalRow() {
        return mTotalRow;
    }

    public boolean isClosed() {
        return mData.isClosed();
    }

    public boolean hasSingleRowForEachSection() {
        // True when every section has exactly one row, for example 3 rows with section starts [0,
        // 1, 2].
        return getRowsCount() == getSectionsCount();
    }

    private int getRowsCount() {
        return mData.size();
    }

    @Override
    public void close() throws IOException {
        // Closes the shared row list; every FullReport holding this object then returns false from
        // hasData.
        mData.close();
    }
}
