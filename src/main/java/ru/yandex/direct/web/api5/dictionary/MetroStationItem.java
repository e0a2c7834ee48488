package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Package-private, no getters. Both ids read 0 when unset, and the name stays null.
 */
class MetroStationItem {

    /**
     * Идентификатор города, в котором находится станция метро
     */
    @NameAlias("GeoRegionId")
    private long geoRegionId;

    /**
     * Идентификатор станции метро
     */
    @NameAlias("MetroStationId")
    private long metroStationId;

    /**
     * Название станции метро
     */
    @NameAlias("MetroStationName")
    @Nullable
    private String metroStationName;

    public MetroStationItem() {}

}
