package ru.yandex.direct.domain.pushnotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.yandex.direct.R;

/**
 * The "category" of a push message: which action buttons its notification gets.
 */
public enum PushCategory {
    STATISTICS(R.string.push_button_stats),
    PAYMENT(R.string.push_button_payment),
    STATISTICS_AND_PAYMENT(R.string.push_button_stats, R.string.push_button_payment);

    @NonNull
    @StringRes
    private final int[] actionTitleIds;

    PushCategory(@StringRes int... actionTitleIds) {
        this.actionTitleIds = actionTitleIds;
    }

    @NonNull
    public int[] getActionTitleIds() {
        return actionTitleIds;
    }

    /**
     * @return the category of that name, or null for a name this version does not know
     */
    @Nullable
    public static PushCategory safetyValueOf(@NonNull String name) {
        for (PushCategory category : values()) {
            if (category.name().equals(name)) {
                return category;
            }
        }
        return null;
    }
}
