/*
 * Kinds of object a report can target. Each constant gives a loggable name built by lowercasing
 * its constant name and then capitalising it.
 */
package ru.yandex.direct.loaders.impl.statistic;

import androidx.annotation.NonNull;

import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.TextFormatUtils;

public enum ReportTarget implements PerfMeasurable {
    CAMPAIGN,
    GROUP,
    BANNER,
    PHRASE,
    AUDIENCE_TARGET,
    OVERALL;


    @NonNull
    @Override
    public String getLoggableName() {
        return TextFormatUtils.capitalize(name().toLowerCase());
    }
}
