package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Package-private, no getters. Both ids read 0 when unset, and the name stays null.
 */
class MetroStationItem {

    /**
     * Идентификатор города, в котором находится станция метро
     */
    @SerializedName("GeoRegionId")
    private long geoRegionId;

    /**
     * Идентификатор станции метро
     */
    @SerializedName("MetroStationId")
    private long metroStationId;

    /**
     * Название станции метро
     */
    @SerializedName("MetroStationName")
    @Nullable
    private String metroStationName;

    public MetroStationItem() {}

}
