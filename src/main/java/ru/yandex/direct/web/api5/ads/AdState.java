/*
 * Lists the ad states, each matched by Gson to the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Состояние объявления
 */
public enum AdState {

    @SerializedName("OFF")
    OFF,

    @SerializedName("ON")
    ON,

    @SerializedName("SUSPENDED")
    SUSPENDED,

    @SerializedName("OFF_BY_MONITORING")
    OFF_BY_MONITORING,

    @SerializedName("ARCHIVED")
    ARCHIVED,

    /**
     * AdGetItem uses this as its state when the JSON has no State key.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN

}
