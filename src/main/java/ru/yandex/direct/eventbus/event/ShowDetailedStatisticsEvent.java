/*
 * Carries a SummaryReport over RxBus so a subscriber can open detailed statistics; the report may
 * be null.
 */
package ru.yandex.direct.eventbus.event;

import androidx.annotation.Nullable;

import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.eventbus.RxBus;

public class ShowDetailedStatisticsEvent implements RxBus.Event {

    @Nullable
    private final SummaryReport mSummaryReport;

    /**
     * Stores the report reference unchanged; a null report is accepted and returned by the getter.
     */
    public ShowDetailedStatisticsEvent(@Nullable SummaryReport summaryReport) {
        this.mSummaryReport = summaryReport;
    }

    @Nullable
    public SummaryReport getSummaryReport() {
        return mSummaryReport;
    }
}
