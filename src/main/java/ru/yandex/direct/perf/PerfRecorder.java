/*
 * Times performance metrics through one shared recorder. begin stores the current elapsed time for
 * a metric and end removes that entry, and entries are matched by metric name equality.
 */
package ru.yandex.direct.perf;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

public class PerfRecorder {

    private static final int MICROSECONDS_IN_MILLISECOND = 1000;
    private static final int NANOSECONDS_IN_MICROSECOND = 1000;

    @Nullable
    private static PerfRecorder instance;

    @NonNull
    public static PerfRecorder getInstance() {
        if (instance == null) {
            synchronized (PerfRecorder.class) {
                if (instance == null) {
                    instance = new PerfRecorder();
                }
            }
        }
        return instance;
    }

    @NonNull
    private final Map<PerfMetric, Long> records = new ArrayMap<>();

    /**
     * Calling begin again for a metric before end overwrites the earlier start time.
     */
    synchronized public void begin(@NonNull final PerfMetric name) {
        records.put(name, getElapsedRealtime());
    }

    /**
     * An end without a matching begin finds no entry and returns without effect.
     */
    synchronized public void end(@NonNull final PerfMetric name) {
        final Long startTimestamp = records.remove(name);
        if (startTimestamp == null) {
            return;
        }

        getElapsedRealtime();
    }

    private long getElapsedRealtime() {
        // Converts nanoseconds since boot to microseconds; for example, 2,500,000 ns gives 2500.
        return SystemClock.elapsedRealtimeNanos() / NANOSECONDS_IN_MICROSECOND;
    }
}
