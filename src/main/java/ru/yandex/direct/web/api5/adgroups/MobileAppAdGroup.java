/*
 * Holds the mobile-app targeting parameters of an ad group, parsed by Gson from JSON keys named in
 * @SerializedName. No field has a non-null default, so each getter may return null when its key is
 * absent. Nested values are parsed as AppIconModeration, a list of TargetDeviceType and the enums
 * of this package. The target OS version and the store link are kept as plain strings.
 */
package ru.yandex.direct.web.api5.adgroups;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Мобильное приложение (параметры таргетинга)
 */
public class MobileAppAdGroup {

    @SerializedName("AppAvailabilityStatus")
    @Nullable
    private AppAvailabilityStatus appAvailabilityStatus;

    /**
     * A nested object that carries its own status and clarification, each with a non-null default.
     */
    @SerializedName("AppIconModeration")
    @Nullable
    private AppIconModeration appIconModeration;

    @SerializedName("AppOperatingSystemType")
    @Nullable
    private AppOperatingSystemType appOperatingSystemType;

    @SerializedName("StoreUrl")
    @Nullable
    private String storeUrl;

    @SerializedName("TargetCarrier")
    @Nullable
    private TargetCarrier targetCarrier;

    @SerializedName("TargetDeviceType")
    @Nullable
    private List<TargetDeviceType> targetDeviceType = null;

    /**
     * Kept as the raw string from the JSON. Nothing here parses or compares it.
     */
    @SerializedName("TargetOperatingSystemVersion")
    @Nullable
    private String targetOperatingSystemVersion;

    /**
     * Статус доступности приложения
     */
    @Nullable
    public AppAvailabilityStatus getAppAvailabilityStatus() {
        return appAvailabilityStatus;
    }

    /**
     * Результат модерации иконки приложения
     */
    @Nullable
    public AppIconModeration getAppIconModeration() {
        return appIconModeration;
    }

    /**
     * Операционная система приложения
     */
    @Nullable
    public AppOperatingSystemType getAppOperatingSystemType() {
        return appOperatingSystemType;
    }

    /**
     * Ссылка на приложение
     */
    @Nullable
    public String getStoreUrl() {
        return storeUrl;
    }

    /**
     * Таргетинг по типу интернет-соединения
     */
    @Nullable
    public TargetCarrier getTargetCarrier() {
        // Returns null when no TargetCarrier key was parsed. This is different from either of the
        // two carrier values.
        return targetCarrier;
    }

    /**
     * Таргетинг по типу устройства
     */
    @Nullable
    public List<TargetDeviceType> getTargetDeviceType() {
        return targetDeviceType;
    }

    /**
     * Таргетинг на версию операционной системы
     */
    @Nullable
    public String getTargetOperatingSystemVersion() {
        return targetOperatingSystemVersion;
    }

}
