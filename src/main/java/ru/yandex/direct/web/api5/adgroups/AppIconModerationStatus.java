/*
 * Lists the icon moderation outcomes, each matched to the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Статус выполнения модерации
 */
public enum AppIconModerationStatus {

    @SerializedName("ACCEPTED")
    ACCEPTED,

    @SerializedName("MODERATION")
    MODERATION,

    @SerializedName("REJECTED")
    REJECTED

}
