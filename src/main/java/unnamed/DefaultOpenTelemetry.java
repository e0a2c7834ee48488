/*
 * Shared provider with no instance state whose getters each return a fixed singleton:
 * EmptyProvider, CommonUtils and NoopAnalyticsClient. Its static initializer and its constructor
 * both read PropagatorsHolder.PROPAGATORS, which makes that holder's class initialize before
 * INSTANCE is used. toString reports the same shared value.
 */
package unnamed;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class DefaultOpenTelemetry implements ComponentProvider5 {
    public static final DefaultOpenTelemetry INSTANCE;

    static {
        // Touches the shared propagators so their holder is initialized.
        PropagatorsHolder propagators = PropagatorsHolder.PROPAGATORS;
        INSTANCE = new DefaultOpenTelemetry();
    }

    public DefaultOpenTelemetry() {
        PropagatorsHolder propagators = PropagatorsHolder.PROPAGATORS;
    }

    @Override
    public final ResourceProvider getTrackerFactory() {
        return EmptyProvider.instance;
    }

    @Override
    public final Settings getSettings() {
        return CommonUtils.INSTANCE;
    }

    @Override
    public final AnalyticsClient getAnalyticsClient() {
        return NoopAnalyticsClient.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DefaultOpenTelemetry{propagators=" + PropagatorsHolder.PROPAGATORS + "}";
    }
}
