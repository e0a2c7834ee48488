/*
 * Gives access to the persisted stability counters, creating the record on first use, and carries
 * the lazily built resume-status histogram and the one-shot flag that skips a resume count.
 */
package com.yandex.pulse.metrics;

import unnamed.PersistedState;
import unnamed.StabilityData;
import unnamed.TimedAction;

public final class StatusHolder {
    public TimedAction statusSink;
    public boolean skipNextResume;
    public final MetricsState metricsState;

    public StatusHolder(final MetricsState metricsState) {
        this.metricsState = metricsState;
    }

    public final StabilityData getStatus() {
        final MetricsState metricsState = this.metricsState;
        final PersistedState data = metricsState.data;
        if (data.stability == null) {
            data.stability = new StabilityData();
        }
        return metricsState.data.stability;
    }
}
