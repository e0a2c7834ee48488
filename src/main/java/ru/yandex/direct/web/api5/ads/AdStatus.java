/*
 * Lists the ad statuses, each read from the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Статус объявления
 */
public enum AdStatus {

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("DRAFT")
    DRAFT,

    @SerializedName("MODERATION")
    MODERATION,

    @SerializedName("PREACCEPTED")
    PREACCEPTED,

    @SerializedName("REJECTED")
    REJECTED,

    /**
     * AdGetItem uses this as its status when the JSON has no Status key.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN

}
