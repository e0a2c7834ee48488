/*
 * Holds one moderation result parsed by Gson: a status and a clarification text, each with a
 * non-null default.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Результат модерации
 */
public class DynamicTextAdModeration {

    @SerializedName("Status")
    @NonNull
    private KnownAdStatus status = KnownAdStatus.ACCEPTED;

    @SerializedName("StatusClarification")
    @NonNull
    private String statusClarification = "";

    @NonNull
    public KnownAdStatus getStatus() {
        return status;
    }

    @NonNull
    public String getStatusClarification() {
        return statusClarification;
    }

}
