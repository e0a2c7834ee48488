/*
 * Two daily budget spending modes, with converters to API4 strings and to and from the API5
 * DailyBudgetMode enum. Gson uses the annotated names when serializing these constants.
 */
package ru.yandex.direct.domain.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.campaign.DailyBudget;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName values are the API4 names, and toApi4 returns the same strings. Change both
 * together.
 */
public enum DailyBudgetMode {
    @SerializedName("Default")
    STANDARD,

    @SerializedName("Stretched")
    DISTRIBUTED;

    @Nullable
    public static DailyBudgetMode fromApi5(@Nullable ru.yandex.direct.web.api5.campaign.DailyBudget.DailyBudgetMode mode) {
        // Null gives null. An API5 value with no case here throws IllegalArgumentException
        // carrying its name.
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case STANDARD:
                return STANDARD;
            case DISTRIBUTED:
                return DISTRIBUTED;
            default:
                throw new IllegalArgumentException(mode.name());
        }
    }

    @NonNull
    public String toApi4() {
        // Produces the same names as the annotations without going through Gson, e.g. DISTRIBUTED
        // becomes "Stretched". The default branch only catches a constant added without a case.
        switch (this) {
            case STANDARD:
                return "Default";
            case DISTRIBUTED:
                return "Stretched";
            default:
                throw new UnsupportedOperationException();
        }
    }

    @NonNull
    public ru.yandex.direct.web.api5.campaign.DailyBudget.DailyBudgetMode toApi5() {
        switch (this) {
            case STANDARD:
                return ru.yandex.direct.web.api5.campaign.DailyBudget.DailyBudgetMode.STANDARD;
            case DISTRIBUTED:
                return ru.yandex.direct.web.api5.campaign.DailyBudget.DailyBudgetMode.DISTRIBUTED;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
