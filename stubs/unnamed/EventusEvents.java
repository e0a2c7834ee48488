// Stand-in for the payment SDK's builder of analytics events (the payment SDK is not served).
package unnamed;

public final class EventusEvents {
    private EventusEvents() {
    }

    public static AnalyticsEvent build(long timestamp, int number, EventParams params, String idKey, String name,
            String fullName, EventParams extra) {
        return EventFactory.create(timestamp, number, params, idKey, name, fullName, extra);
    }
}
