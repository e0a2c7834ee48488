/*
 * Describes one geographic region as Gson parses it: its id, name, type and parent id. The region
 * type is read from readable strings, some of which contain spaces. A missing parent is kept as
 * null rather than zero.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class GeoRegionItem {

    /**
     * Gson matches the SerializedName strings exactly, so "City district" maps to CITY_DISTRICT,
     * while "City District" or any unlisted type leaves the field null.
     */
    public enum RegionType {

        @SerializedName("World")
        WORLD,

        @SerializedName("Continent")
        CONTINENT,

        @SerializedName("Region")
        REGION,

        @SerializedName("Country")
        COUNTRY,

        @SerializedName("Administrative area")
        ADMINISTRATIVE_AREA,

        @SerializedName("District")
        DISTRICT,

        @SerializedName("City")
        CITY,

        @SerializedName("City district")
        CITY_DISTRICT,

        @SerializedName("Village")
        VILLAGE,

    }

    @SerializedName("GeoRegionId")
    private long geoRegionId;

    @SerializedName("GeoRegionName")
    @Nullable
    private String geoRegionName;

    @SerializedName("GeoRegionType")
    @Nullable
    private RegionType geoRegionType;

    /**
     * A boxed Long, so a missing ParentId reads as null, while a missing geoRegionId reads as 0.
     */
    @SerializedName("ParentId")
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
