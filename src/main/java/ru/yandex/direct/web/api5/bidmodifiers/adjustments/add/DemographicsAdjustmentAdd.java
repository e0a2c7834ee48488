package ru.yandex.direct.web.api5.bidmodifiers.adjustments.add;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.AgeRange;
import ru.yandex.direct.web.api5.bidmodifiers.Gender;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.BaseAdjustment;

import com.google.gson.annotations.SerializedName;

/**
 * Настройка корректировки ставки по полу и возрасту посетителя
 */
public class DemographicsAdjustmentAdd extends BaseAdjustment {

    /**
     * Null leaves gender unspecified. The alias gives the external name Gender.
     */
    @SerializedName("Gender")
    @Nullable
    private Gender gender;

    /**
     * Null leaves the age range unspecified. It is exposed as Age, not ageRange.
     */
    @SerializedName("Age")
    @Nullable
    private AgeRange ageRange;

    /**
     * Настройка корректировки ставки по полу и возрасту посетителя
     *
     * @param gender      пол, не обязателен
     * @param ageRange    возраст, не обязателен
     * @param bidModifier корректировка ставки
     */
    public DemographicsAdjustmentAdd(@Nullable Gender gender, @Nullable AgeRange ageRange, int bidModifier) {
        super(bidModifier);
        this.gender = gender;
        this.ageRange = ageRange;
    }

    @Nullable
    public AgeRange getAgeRange() {
        return ageRange;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }
}
