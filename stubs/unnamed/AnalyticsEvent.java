// Stand-in for the payment SDK's analytics event (the payment SDK is not served): its name, time, number and parameters.
package unnamed;

public final class AnalyticsEvent {
    public final long timestamp;
    public final int number;
    public final String name;
    public final EventParams params;

    public AnalyticsEvent(long timestamp, int number, String name, EventParams params) {
        this.timestamp = timestamp;
        this.number = number;
        this.name = name;
        this.params = params;
    }

    /** An event with only its name. */
    public static AnalyticsEvent named(String name) {
        EventParams params = new EventParams(new java.util.LinkedHashMap<>());
        EventusConfig config = EventusRegistry.config;
        config.eventCount = EventCounters.increment(1, config.eventCount);
        return EventFactory.create(config.clock.now(), config.eventCount, params, "eventus_id", name, name, params);
    }
}
