// Stand-in for the payment SDK's builder of analytics events without parameters (the payment SDK is not served).
package unnamed;

public final class SimpleEvents {
    private SimpleEvents() {
    }

    public static AnalyticsEvent create(String name) {
        return AnalyticsEvent.named(name);
    }
}
