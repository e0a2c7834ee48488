/*
 * Lists the ad group statuses, each read by Gson from the JSON string of the same name.
 * AdGroupGetItem.status uses this type.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Статус адгруппы.
 */
public enum AdGroupsStatus {

    /**
     * Принята
     */
    @SerializedName("ACCEPTED")
    ACCEPTED,

    /**
     * Черновик
     */
    @SerializedName("DRAFT")
    DRAFT,

    /**
     * На модерации
     */
    @SerializedName("MODERATION")
    MODERATION,

    @SerializedName("PREACCEPTED")
    PREACCEPTED,

    /**
     * Отклонена
     */
    @SerializedName("REJECTED")
    REJECTED,

    /**
     * AdGroupGetItem uses this as its status when the JSON has no Status key.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN

}
