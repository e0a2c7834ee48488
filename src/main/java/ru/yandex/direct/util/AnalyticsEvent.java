/*
 * Fluent builder for one analytics event. makeEvent or makeGoEvent creates it with a name and an
 * empty parameter map, the named setters and param or params add entries, and send hands the
 * result either to the static AnalyticsEvents reporters or to a given DirectAppAnalytics. An event
 * that ends up with no parameters is sent by name alone.
 */
package ru.yandex.direct.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import ru.yandex.direct.DirectAppAnalytics;

public class AnalyticsEvent {
    @NonNull
    private String event;
    @NonNull
    private Map<String, Object> params;

    @NonNull
    public AnalyticsEvent error(@Nullable Object value) {
        return param(AnalyticsEvents.PARAMS_ERROR, value);
    }

    @NonNull
    public AnalyticsEvent from(@Nullable Object value) {
        return param(AnalyticsEvents.PARAMS_FROM, value);
    }

    @NonNull
    public AnalyticsEvent index(@Nullable Object value) {
        return param(AnalyticsEvents.PARAMS_INDEX, value);
    }

    @NonNull
    public AnalyticsEvent screen(@Nullable Object value) {
        return param(AnalyticsEvents.PARAMS_SCREEN, value);
    }

    public void send() {
        // An empty map selects the name-only overload: makeGoEvent().send() reports "Go" with no
        // map, while makeGoEvent().from("x").send() passes {from=x}.
        if (params.isEmpty()) {
            AnalyticsEvents.sendAnalyticsEvent(event);
        } else {
            AnalyticsEvents.sendAnalyticsEvent(event, params);
        }
    }

    @NonNull
    public AnalyticsEvent to(@Nullable Object value) {
        return param(AnalyticsEvents.PARAMS_TO, value);
    }

    public void send(@NonNull DirectAppAnalytics analytics) {
        if (params.isEmpty()) {
            analytics.sendAnalyticsEvent(event);
        } else {
            analytics.sendAnalyticsEvent(event, params);
        }
    }

    @NonNull
    public static AnalyticsEvent makeEvent(@NonNull String event) {
        return new AnalyticsEvent(event);
    }

    @NonNull
    public static AnalyticsEvent makeGoEvent() {
        return new AnalyticsEvent(AnalyticsEvents.METRICA_GO);
    }

    @NonNull
    public AnalyticsEvent param(@NonNull String key, @Nullable Object value) {
        // A repeated key replaces the earlier value; a null value is still stored as an entry, so
        // the map is no longer empty and send uses the overload with parameters.
        params.put(key, value);
        return this;
    }

    @NonNull
    public AnalyticsEvent params(@NonNull Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    /**
     * The constructor is private, so instances come only from makeEvent and makeGoEvent; each
     * event owns its own map, which starts empty.
     */
    private AnalyticsEvent(@NonNull String event) {
        this.event = event;
        this.params = new ArrayMap<>();
    }
}
