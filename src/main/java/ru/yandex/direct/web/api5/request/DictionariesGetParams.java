/*
 * Params for a dictionaries get request: the names of the wanted dictionaries plus the app version
 * taken from SystemUtils. Names keep the order and any duplicates they were passed with. equals
 * and hashCode look only at that list and ignore the version.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.Utils;

import com.google.gson.annotations.SerializedName;

public class DictionariesGetParams extends BaseGet.BaseParams {
    @SerializedName("Version")
    @NonNull
    private String version = SystemUtils.getAppVersionForDirectApi();

    @SerializedName("DictionaryNames")
    @NonNull
    private ArrayList<DictionaryName> dictionaryNames;

    public DictionariesGetParams(@NonNull DictionaryName... names) {
        // Copies the varargs into a new list, so later changes to the caller's array do not reach
        // the request. Calling with no arguments gives an empty list.
        this.dictionaryNames = new ArrayList<>(names.length);
        Collections.addAll(this.dictionaryNames, names);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DictionariesGetParams && Utils.equals(dictionaryNames, ((DictionariesGetParams) o).dictionaryNames);
    }

    @Override
    public int hashCode() {
        // Uses the list's hash, which depends on order, so the same names in a different order
        // usually hash differently.
        return dictionaryNames.hashCode();
    }

    public enum DictionaryName {
        @SerializedName("Currencies")
        CURRENCIES,
        @SerializedName("MetroStations")
        METRO_STATIONS,
        @SerializedName("GeoRegions")
        GEO_REGIONS,
        @SerializedName("TimeZones")
        TIME_ZONES,
        @SerializedName("Constants")
        CONSTANTS,
        @SerializedName("AdCategories")
        AD_CATEGORIES,
        @SerializedName("OperationSystemVersions")
        OPERATION_SYSTEM_VERSIONS,
        @SerializedName("ProductivityAssertions")
        PRODUCTIVITY_ASSERTIONS,
        @SerializedName("SupplySidePlatforms")
        SUPPLY_SIDE_PLATFORMS,
        @SerializedName("Interests")
        INTERESTS,
        @SerializedName("AudienceCriteriaTypes")
        AUDIENCE_CRITERIA_TYPES,
        @SerializedName("AudienceDemographicProfiles")
        AUDIENCE_DEMOGRAPHIC_PROFILES,
        @SerializedName("AudienceInterests")
        AUDIENCE_INTERESTS
    }
}
