package ru.yandex.direct.interactor.statistics;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ru.yandex.direct.domain.statistics.ReportRow;

/**
 * Merges consecutive report rows into one. The source list always starts with the first row, so it
 * is never empty.
 */
class ReportRowAggregator {
    @NonNull
    private ReportRow mResultingAggregatedRow;

    @NonNull
    private final List<ReportRow> mSourceAggregatedRows;

    private ReportRowAggregator(@NonNull ReportRow sourceRow) {
        mResultingAggregatedRow = sourceRow;
        mSourceAggregatedRows = new ArrayList<>();
        mSourceAggregatedRows.add(sourceRow);
    }

    private void add(@NonNull ReportRow rowToAggregate) {
        mSourceAggregatedRows.add(rowToAggregate);
        // Each new row is glued onto the running result. The source list keeps rows in the same
        // order they were glued.
        mResultingAggregatedRow = mResultingAggregatedRow.gluedTogetherWith(rowToAggregate);
    }

    /**
     * Сплавлять строки из iterator, пока это возможно; первую несплавляемую строку вернуть в iterator
     *
     * @param iterator список строк статистики в форме {@link ListIterator}
     */
    public void doAggregationWhileCan(final @NonNull ListIterator<? extends ReportRow> iterator) {
        while (iterator.hasNext()) {
            ReportRow row = iterator.next();
            // Compatibility is tested against the merged result so far, not against the previous
            // single row.
            if (!mResultingAggregatedRow.isAbleToGlueTogetherWith(row)) {
                // Steps back so the caller's next call to next() returns this unmergeable row
                // again. Without this step, that row would be skipped.
                iterator.previous();
                break;
            }
            add(row);
        }
    }

    /**
     * Статический "конструктор".
     *
     * @param sourceRow строка, из которой начнеться аггрегация
     * @return аггрегатор, в рамках которого аггрегация будет осуществляться
     */
    public static ReportRowAggregator startFrom(@NonNull ReportRow sourceRow) {
        return new ReportRowAggregator(sourceRow);
    }

    /**
     * Получить итоговую аггрегированную строку аггрегации
     *
     * @return {@link this.mResultingAggregatedRow}
     */
    @NonNull
    public ReportRow getResultingRow() {
        return mResultingAggregatedRow;
    }

    /**
     * Получить список строк, из которых сделана аггрегация
     *
     * @return {@link this.mSourceAggregatedRows}
     */
    @NonNull
    public List<ReportRow> getSourceRows() {
        // This is the live internal list, not a copy.
        return mSourceAggregatedRows;
    }

    /**
     * Only the starting row is present until add() runs, so this is true only once at least one
     * other row has been merged.
     */
    public boolean isAggregatedAtLeastOneRow() {
        return mSourceAggregatedRows.size() > 1;
    }
}
