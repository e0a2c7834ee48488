/*
 * Lists the domain address processing states, each matched by Gson to the JSON string of the same
 * name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Статус обработки адреса домена
 */
public enum DomainUrlProcessingStatus {

    @SerializedName("UNPROCESSED")
    UNPROCESSED,

    @SerializedName("PROCESSED")
    PROCESSED,

    @SerializedName("EMPTY_RESULT")
    EMPTY_RESULT

}
