/*
 * Holds the moderation result for an app icon, parsed by Gson into two non-null fields with
 * defaults. MobileAppAdGroup holds it as a nullable nested object.
 */
package ru.yandex.direct.web.api5.adgroups;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Результат модерации иконки приложения.
 */
public class AppIconModeration {

    @SerializedName("Status")
    @NonNull
    private AppIconModerationStatus status = AppIconModerationStatus.ACCEPTED;

    @SerializedName("StatusClarification")
    @NonNull
    private String statusClarification = "";

    /**
     * Статус выполнения модерации
     */
    @NonNull
    public AppIconModerationStatus getStatus() {
        return status;
    }

    /**
     * Текстовое описание статуса модерации
     */
    @NonNull
    public String getStatusClarification() {
        return statusClarification;
    }

}
