/*
 * Singleton whose b() returns one f35 built in the constructor and whose a() discards every
 * duration it is given.
 */
package unnamed;

public final class DefaultMetricsProvider implements mt7 {
    public static final DefaultMetricsProvider INSTANCE = new DefaultMetricsProvider();
    public final ot tracer;

    public DefaultMetricsProvider() {
        be1 meterName = be1.a;
        rd5 attributesProcessor = rd5.b;
        this.tracer = f35.a(new vt(meterName, attributesProcessor, 2000),
                !jc1.a ? hd5.INSTANCE : new al7(Thread.currentThread().getStackTrace()),
                xw3.a("", "", "", ax3.OBSERVABLE_GAUGE, 2, jd.a));
    }

    @Override
    public f35 b() {
        return tracer;
    }

    @Override
    public void a(long durationMillis, rj metricsName, p41 tags) {
        // Nothing is recorded.
    }
}
