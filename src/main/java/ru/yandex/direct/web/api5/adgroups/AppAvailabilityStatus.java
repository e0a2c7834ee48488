/*
 * Lists the app availability statuses, which Gson reads from the JSON strings of the same names.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Статус доступности приложения
 */
public enum AppAvailabilityStatus {

    @SerializedName("UNPROCESSED")
    UNPROCESSED,

    @SerializedName("AVAILABLE")
    AVAILABLE,

    @SerializedName("NOT_AVAILABLE")
    NOT_AVAILABLE

}
