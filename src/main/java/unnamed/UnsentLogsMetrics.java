/*
 * Creates the dropped-unsent-logs histogram once at class load and shares it statically.
 */
package unnamed;

public final class UnsentLogsMetrics {
    public static final TimedAction unsentLogsDroppedHistogram;

    static {

        TimedAction result = Metrics.getInstance().createHistogram(1, 1000000, 50, "UMA.UnsentLogs.Dropped");
        unsentLogsDroppedHistogram = result;

    }
}
