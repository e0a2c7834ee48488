package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

import ru.yandex.direct.util.singletones.SystemUtils;
import ru.yandex.direct.util.singletones.Utils;

import unnamed.NameAlias;

public class DictionariesGetParams extends BaseGet.BaseParams {
    /**
     * The version is read from the app once, when the object is constructed.
     */
    @NameAlias("Version")
    @NonNull
    private String version = SystemUtils.getAppVersionForDirectApi();

    @NameAlias("DictionaryNames")
    @NonNull
    private ArrayList<DictionaryName> dictionaryNames;

    /**
     * Names are copied into a new list, so later changes to the argument array do not affect the
     * request. Duplicates are kept, and passing no names gives an empty list.
     */
    public DictionariesGetParams(@NonNull DictionaryName... names) {
        this.dictionaryNames = new ArrayList<>(names.length);
        Collections.addAll(this.dictionaryNames, names);
    }

    /**
     * Equality looks only at the dictionary names and ignores the version.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DictionariesGetParams && Utils.equals(dictionaryNames, ((DictionariesGetParams) o).dictionaryNames);
    }

    @Override
    public int hashCode() {
        // The hash comes from the list, so it depends on the order of the names and on duplicates.
        return dictionaryNames.hashCode();
    }

    public enum DictionaryName {
        @NameAlias("Currencies")
        CURRENCIES,
        @NameAlias("MetroStations")
        METRO_STATIONS,
        @NameAlias("GeoRegions")
        GEO_REGIONS,
        @NameAlias("TimeZones")
        TIME_ZONES,
        @NameAlias("Constants")
        CONSTANTS,
        @NameAlias("AdCategories")
        AD_CATEGORIES,
        @NameAlias("OperationSystemVersions")
        OPERATION_SYSTEM_VERSIONS,
        @NameAlias("ProductivityAssertions")
        PRODUCTIVITY_ASSERTIONS,
        @NameAlias("SupplySidePlatforms")
        SUPPLY_SIDE_PLATFORMS,
        @NameAlias("Interests")
        INTERESTS,
        @NameAlias("AudienceCriteriaTypes")
        AUDIENCE_CRITERIA_TYPES,
        @NameAlias("AudienceDemographicProfiles")
        AUDIENCE_DEMOGRAPHIC_PROFILES,
        @NameAlias("AudienceInterests")
        AUDIENCE_INTERESTS
    }
}
