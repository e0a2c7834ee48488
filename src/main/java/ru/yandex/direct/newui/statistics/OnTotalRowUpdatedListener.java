package ru.yandex.direct.newui.statistics;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.statistics.ReportRow;

/**
 * Слушатель обновления итоговой строки отчёта.
 */
interface OnTotalRowUpdatedListener {
    /**
     * @param row итоговая строка отчёта
     */
    void onTotalRowUpdated(@NonNull ReportRow row);
}
