/*
 * Static helpers: one reads the unknown-delay duration, in nanoseconds, from FrameMetrics, and the
 * other returns the ICU UTC time zone.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.view.FrameMetrics;

public final class FrameMetricsUtils2 {

    public static long getUnknownDelayDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

}
