/*
 * Adds the "Enabled" flag returned on reads to the gender and age adjustment used for adds; all
 * other data comes from the parent.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments.get;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.AgeRange;
import ru.yandex.direct.web.api5.bidmodifiers.Gender;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DemographicsAdjustmentAdd;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class DemographicsAdjustmentGet extends DemographicsAdjustmentAdd {

    /**
     * No constructor or method here assigns this field; it gets a value only when Gson fills it
     * from JSON, so an instance built in code reports null.
     */
    @SerializedName("Enabled")
    @Nullable
    private YesNo enabled;

    @SuppressWarnings("unused")
    public DemographicsAdjustmentGet(@Nullable Gender gender,
                                     @Nullable AgeRange ageRange,
                                     int bidModifier) {
        super(gender, ageRange, bidModifier);
    }

    @Nullable
    public YesNo getEnabled() {
        return enabled;
    }
}
