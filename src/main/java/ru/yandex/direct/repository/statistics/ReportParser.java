/*
 * Turns a report into rows, either synchronously as one list or as an asynchronous stream of row
 * batches.
 */
package ru.yandex.direct.repository.statistics;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.domain.statistics.ReportRow;

import io.reactivex.Observable;

public interface ReportParser {

    @NonNull
    List<ReportRow> parse();

    @NonNull
    Observable<List<ReportRow>> parseAsync();
}
