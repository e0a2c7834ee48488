package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

public class GeoRegionItem {

    public enum RegionType {

        @NameAlias("World")
        WORLD,

        @NameAlias("Continent")
        CONTINENT,

        @NameAlias("Region")
        REGION,

        @NameAlias("Country")
        COUNTRY,

        /**
         * Aliases may contain spaces, as in "Administrative area" and "City district", unlike the
         * constant names.
         */
        @NameAlias("Administrative area")
        ADMINISTRATIVE_AREA,

        @NameAlias("District")
        DISTRICT,

        @NameAlias("City")
        CITY,

        @NameAlias("City district")
        CITY_DISTRICT,

        @NameAlias("Village")
        VILLAGE,

    }

    /**
     * Primitive long, so an unset id reads 0.
     */
    @NameAlias("GeoRegionId")
    private long geoRegionId;

    @NameAlias("GeoRegionName")
    @Nullable
    private String geoRegionName;

    @NameAlias("GeoRegionType")
    @Nullable
    private RegionType geoRegionType;

    /**
     * Boxed, so a missing parent is null rather than 0; InterestItem uses 0 instead.
     */
    @NameAlias("ParentId")
    @Nullable
    private Long parentId;

    public long getGeoRegionId() {
        return geoRegionId;
    }

    @Nullable
    public String getGeoRegionName() {
        return geoRegionName;
    }

    @Nullable
    public RegionType getGeoRegionType() {
        return geoRegionType;
    }

    @Nullable
    public Long getParentId() {
        return parentId;
    }

}
