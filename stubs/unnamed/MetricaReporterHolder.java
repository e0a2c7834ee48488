// Stand-in for the payment SDK's holder of its metrics reporter (the payment SDK is not served): the
// SDK's start sets it, and the stand-ins start none, so it stays empty.
package unnamed;

public final class MetricaReporterHolder {
    public static MetricaReporterHolder instance;

    private final Reporter reporter;

    public MetricaReporterHolder(Reporter reporter) {
        this.reporter = reporter;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public interface Reporter {
        void resumeSession();

        void pauseSession();
    }
}
