package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsHelper {

    public static long getInputHandlingDuration(FrameMetrics metrics) {
        // Returns the raw INPUT_HANDLING_DURATION metric. FrameMetrics reports durations in nanoseconds.
        return metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }
}
