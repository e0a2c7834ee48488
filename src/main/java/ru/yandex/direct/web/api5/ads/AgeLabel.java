/*
 * Lists the age marker values, each read by Gson from the JSON string of the same name. The five
 * AGE_* constants come first and carry their own comments. The thirteen MONTHS_* constants follow
 * them.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

public enum AgeLabel {

    /**
     * 0+
     */
    @SerializedName("AGE_0")
    AGE_0,

    /**
     * 6+
     */
    @SerializedName("AGE_6")
    AGE_6,

    /**
     * 12+
     */
    @SerializedName("AGE_12")
    AGE_12,

    /**
     * 16+
     */
    @SerializedName("AGE_16")
    AGE_16,

    /**
     * 18+
     */
    @SerializedName("AGE_18")
    AGE_18,

    /**
     * MONTHS_0 through MONTHS_12 form a run of thirteen constants, each mapped to the JSON string
     * of its own name.
     */
    @SerializedName("MONTHS_0")
    MONTHS_0,

    @SerializedName("MONTHS_1")
    MONTHS_1,

    @SerializedName("MONTHS_2")
    MONTHS_2,

    @SerializedName("MONTHS_3")
    MONTHS_3,

    @SerializedName("MONTHS_4")
    MONTHS_4,

    @SerializedName("MONTHS_5")
    MONTHS_5,

    @SerializedName("MONTHS_6")
    MONTHS_6,

    @SerializedName("MONTHS_7")
    MONTHS_7,

    @SerializedName("MONTHS_8")
    MONTHS_8,

    @SerializedName("MONTHS_9")
    MONTHS_9,

    @SerializedName("MONTHS_10")
    MONTHS_10,

    @SerializedName("MONTHS_11")
    MONTHS_11,

    @SerializedName("MONTHS_12")
    MONTHS_12

}
