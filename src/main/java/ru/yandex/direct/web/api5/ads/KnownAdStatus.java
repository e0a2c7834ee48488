/*
 * Lists the moderation statuses, each matched to the JSON string of the same name. This type has
 * no PREACCEPTED or UNKNOWN constants.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Статус модерации
 */
public enum KnownAdStatus {

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("DRAFT")
    DRAFT,

    @SerializedName("MODERATION")
    MODERATION,

    @SerializedName("REJECTED")
    REJECTED

}
