/*
 * Instance-based access to the static AnalyticsEvents methods, so callers can get it by injection;
 * each method passes its arguments straight through.
 */
package ru.yandex.direct;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.util.AnalyticsEvents;

/**
 * Обертка для отправки аналитических событий и ошибок. Сами события отправляются в ф-ю sendAnalyticsEvent.
 */
public class DirectAppAnalytics {

    public void sendAnalyticsEvent(@NonNull String eventName) {
        AnalyticsEvents.sendAnalyticsEvent(eventName);
    }

    public void sendAnalyticsEvent(@NonNull String eventName, @NonNull Map<String, Object> parameters) {
        AnalyticsEvents.sendAnalyticsEvent(eventName, parameters);
    }

    public void sendError(@NonNull String message, @NonNull Throwable throwable) {
        AnalyticsEvents.sendError(message, throwable);
    }
}
