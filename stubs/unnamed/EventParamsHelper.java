// Stand-in for the payment SDK's builder of one-text analytics parameters (the payment SDK is not served).
package unnamed;

import java.util.Map;

public final class EventParamsHelper {
    private EventParamsHelper() {
    }

    /** Puts value under key in params and returns them as the event's parameters. */
    public static EventParams withStringValue(String value, Map<String, ParamValue> params, String key,
            Map<String, ParamValue> result) {
        params.put(key, new StringParamValue(value));
        return new EventParams(result);
    }
}
