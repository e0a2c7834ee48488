/*
 * Lists the allowed push polling intervals, each with its length in minutes; DEFAULT points at
 * ONE_HOUR, the 60-minute value.
 */
package ru.yandex.direct.domain.enums;

import androidx.annotation.NonNull;

public enum PushPollingInterval {

    FIVE_MINUTES(5),
    FIFTEEN_MINUTES(15),
    THIRTY_MINUTES(30),
    ONE_HOUR(60);

    @NonNull
    public static final PushPollingInterval DEFAULT = ONE_HOUR; // Значение по-умолчанию

    /**
     * Interval length in minutes, for example 15 for FIFTEEN_MINUTES.
     */
    private final int durationMinutes;

    PushPollingInterval(final int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

}
