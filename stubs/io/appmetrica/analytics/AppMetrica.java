// Stand-in for the analytics SDK's AppMetrica facade (the SDK is not served). It sends nothing:
// every event and error reported is kept in memory, in order, where a test or the launcher can
// read it (getReports).
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    private static final List<Report> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private AppMetrica() {
    }

    /** One reported event (error == null) or error (error != null, name = its description). */
    public static final class Report {
        public final String name;
        public final Map<String, Object> parameters;
        public final Throwable error;

        Report(String name, Map<String, Object> parameters, Throwable error) {
            this.name = name;
            this.parameters = parameters;
            this.error = error;
        }

        @Override
        public String toString() {
            return (error != null ? "error " : "event ") + name + (parameters.isEmpty() ? "" : " " + parameters);
        }
    }

    /** Nothing is sent, so there is nothing to set up. */
    public static void activate(Context context, AppMetricaYandexConfig config) {
    }

    /** Sessions are not tracked: they would only be sent. */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        record(eventName, null, null);
    }

    public static void reportEvent(String eventName, Map<String, Object> parameters) {
        record(eventName, parameters, null);
    }

    public static void reportError(String message, Throwable error) {
        record(message, null, error);
    }

    static void record(String name, Map<String, Object> parameters, Throwable error) {
        REPORTS.add(new Report(name, parameters == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(parameters)), error));
    }

    /** Everything reported so far, oldest first. */
    public static List<Report> getReports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }
}
