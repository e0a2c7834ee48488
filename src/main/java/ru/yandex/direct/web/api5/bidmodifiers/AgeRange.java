/*
 * Age bands for bid modifiers, each serialised by Gson under its own constant name. AGE_45 and
 * AGE_55 carry no range note, unlike the other bands.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

/**
 * Возрастные диапазоны.
 */
public enum AgeRange {
    @SerializedName("AGE_0_17")
    AGE_0_17, /* 0-17 */

    @SerializedName("AGE_18_24")
    AGE_18_24, /* 18-24 */

    @SerializedName("AGE_25_34")
    AGE_25_34, /* 25-34 */

    @SerializedName("AGE_35_44")
    AGE_35_44, /* 35-44 */

    @SerializedName("AGE_45")
    AGE_45,

    @SerializedName("AGE_45_54")
    AGE_45_54, /* 45-54 */

    @SerializedName("AGE_55")
    AGE_55,
}
