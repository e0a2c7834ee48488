/*
 * Genders for bid modifiers, each serialised by Gson under its own constant name.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

/**
 * Пол
 */
public enum Gender {
    @SerializedName("GENDER_MALE")
    GENDER_MALE,

    @SerializedName("GENDER_FEMALE")
    GENDER_FEMALE
}
