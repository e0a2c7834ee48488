package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * utcOffset is a primitive int, so an unset offset reads 0, the same as UTC.
 */
class TimeZoneItem {

    /**
     * Идентификатор часового пояса
     */
    @SerializedName("TimeZone")
    @Nullable
    private String timeZone;

    /**
     * Название часового пояса
     */
    @SerializedName("TimeZoneName")
    @Nullable
    private String timeZoneName;

    /**
     * Смещение часового пояса относительно UTC
     */
    @SerializedName("UtcOffset")
    private int utcOffset;

    public TimeZoneItem() {}

}
