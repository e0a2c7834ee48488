package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsUtils {
    public static long getCommandIssueDuration(FrameMetrics frameMetrics) {
        // Returns the raw long that FrameMetrics reports for COMMAND_ISSUE_DURATION. No unit conversion is
        // applied.
        return frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
    }
}
