/*
 * Lists the two kinds of impression criteria and parses them from strings.
 */
package ru.yandex.direct.domain.enums;

import androidx.annotation.Nullable;

public enum ImpressionCriteriaType {
    KEYWORD, AUDIENCE_TARGET;

    @Nullable
    public static ImpressionCriteriaType safeValueOf(@Nullable String value) {
        // Catching Throwable makes null, empty and unknown input all return null.
        try {
            return ImpressionCriteriaType.valueOf(value);
        } catch (Throwable ex) {
            return null;
        }
    }
}
