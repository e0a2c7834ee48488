package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsUtils {
    public static long getMetricValue(FrameMetrics frameMetrics) {
        // Returns the raw long that FrameMetrics reports for metric id 6. No unit conversion is
        // applied.
        return frameMetrics.getMetric(6);
    }
}
