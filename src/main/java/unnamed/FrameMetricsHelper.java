package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {

    public static long getFrameDuration(FrameMetrics metrics) {
        // Returns the raw metric for id 1. FrameMetrics reports durations in nanoseconds.
        return metrics.getMetric(1);
    }
}
