/*
 * Remembers a start time. Each call builds a new EventParams whose timespan entry is the current
 * time minus that start. For example, a start of 1000 and a current time of 1250 give 250, in the
 * units currentTime uses.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public final class TimingSupplier extends Lambda implements Function0 {

    public final long startTime;

    public TimingSupplier(final long startTime) {
        super(0);
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        final long elapsed = EventusRegistry.INSTANCE.currentTime() - this.startTime;
        final LinkedHashMap<String, DataItem> map = new LinkedHashMap<>();
        final EventParams timingParams = new EventParams(map);
        timingParams.putLong(elapsed, "timespan");
        return timingParams;
    }
}
