/*
 * Callback with three outcomes: a typed analytics event, a named event with string parameters, or
 * a failure.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback6 {
    void onResponse(AnalyticsEvent2 event);
    void onEvent(String event, Map<String, String> params);
    void onFailure(Throwable throwable);
}
