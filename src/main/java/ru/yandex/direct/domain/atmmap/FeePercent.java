/*
 * Fixed fee thresholds of 0, 2 and 5 percent, used to filter deposit points and to label them.
 */
package ru.yandex.direct.domain.atmmap;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;

public enum FeePercent {
    NONE(0),
    TWO(2),
    FIVE(5);

    private final int value;

    FeePercent(int value) {
        this.value = value;
    }

    @NonNull
    public String getTitle(@NonNull Resources resources) {
        // Zero gets its own string; other values fill the percent template, so FIVE, for example,
        // formats with 5.
        return value == 0
                ? resources.getString(R.string.terminal_commission_percent_zero)
                : resources.getString(R.string.terminal_commission_percent, value);
    }

    public int getValue() {
        return value;
    }
}
