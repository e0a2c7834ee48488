package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * utcOffset is a primitive int, so an unset offset reads 0, the same as UTC.
 */
class TimeZoneItem {

    /**
     * Идентификатор часового пояса
     */
    @NameAlias("TimeZone")
    @Nullable
    private String timeZone;

    /**
     * Название часового пояса
     */
    @NameAlias("TimeZoneName")
    @Nullable
    private String timeZoneName;

    /**
     * Смещение часового пояса относительно UTC
     */
    @NameAlias("UtcOffset")
    private int utcOffset;

    public TimeZoneItem() {}

}
