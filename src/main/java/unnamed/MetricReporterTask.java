/*
 * Runnable that records one key and value pair with MetricsRecorder under its CATEGORY.
 */
package unnamed;

public final class MetricReporterTask implements Runnable {
    public final String key;
    public final String value;

    public MetricReporterTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // Does nothing when CrashReporter.isCrashing reports true for this task. Any Throwable
        // from recording goes to reportCrash instead of escaping run.
        if (CrashReporter.isCrashing(this)) {
            return;
        }
        try {
            MetricsRecorder.INSTANCE.record(MetricsRecorder.CATEGORY, this.key, this.value, new float[0]);
        } catch (Throwable th) {
            CrashReporter.reportCrash(this, th);
        }
    }
}
