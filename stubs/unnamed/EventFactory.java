// Stand-in for the payment SDK's builder of analytics events (the payment SDK is not served).
package unnamed;

import java.util.LinkedHashMap;

public final class EventFactory {
    private EventFactory() {
    }

    /** The event under its name; idKey names the counter parameter, the event's own number. */
    public static AnalyticsEvent create(long timestamp, int number, EventParams params, String idKey, String name,
            String fullName, EventParams extra) {
        LinkedHashMap<String, ParamValue> all = new LinkedHashMap<>(params.params);
        all.putAll(extra.params);
        all.put(idKey, new StringParamValue(String.valueOf(number)));
        return new AnalyticsEvent(timestamp, number, fullName, new EventParams(all));
    }
}
