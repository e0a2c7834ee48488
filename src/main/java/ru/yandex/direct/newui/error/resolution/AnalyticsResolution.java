/*
 * Reports every error it sees to DirectAppAnalytics under the given tag, without ever claiming it
 * as handled.
 */
package ru.yandex.direct.newui.error.resolution;

import androidx.annotation.NonNull;

import ru.yandex.direct.DirectAppAnalytics;

public class AnalyticsResolution extends ErrorResolution {
    @NonNull
    private final DirectAppAnalytics mAnalytics;

    public AnalyticsResolution(@NonNull DirectAppAnalytics analytics) {
        mAnalytics = analytics;
    }

    @Override
    public boolean resolve(@NonNull String tag, @NonNull Throwable e) {
        mAnalytics.sendError(tag, e);

        // False keeps the chain going to later resolutions.
        return false;
    }
}
