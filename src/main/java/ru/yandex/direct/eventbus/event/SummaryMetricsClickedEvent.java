/*
 * Carries the Metrics value behind a clicked summary item to RxBus subscribers.
 */
package ru.yandex.direct.eventbus.event;

import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.eventbus.RxBus;

public class SummaryMetricsClickedEvent implements RxBus.Event {

    /**
     * Carries no nullability annotation; the constructor stores whatever it receives.
     */
    private final Metrics mMetrics;

    public SummaryMetricsClickedEvent(Metrics metrics) {
        mMetrics = metrics;
    }

    public Metrics getMetrics() {
        return mMetrics;
    }
}
