/*
 * Container for the dictionary lists returned in one response. Gson fills each list from its JSON
 * key and leaves it null when that key is missing. Only currencies, interests and geographic
 * regions have getters. Each getter returns the stored list itself as a List, so changes made
 * through it affect this object.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DictionariesGetItem {

    @SerializedName("AdCategories")
    @Nullable
    private ArrayList<AdCategoryItem> adCategories;

    /**
     * Declared with the raw ConstantItem type, so no enum type is given here for the Name of each
     * entry.
     */
    @SerializedName("Constants")
    @Nullable
    private ArrayList<ConstantItem> constants;

    @SerializedName("Currencies")
    @Nullable
    private ArrayList<CurrencyItem> currencies;

    @SerializedName("GeoRegions")
    @Nullable
    private ArrayList<GeoRegionItem> geoRegions;

    /**
     * The JSON key "Interests" maps to this field, which getInterestItems returns.
     */
    @SerializedName("Interests")
    @Nullable
    private ArrayList<InterestItem> interestItems;

    @SerializedName("MetroStations")
    @Nullable
    private ArrayList<MetroStationItem> metroStations;

    @SerializedName("OperationSystemVersions")
    @Nullable
    private ArrayList<OperationSystemVersionItem> operationSystemVersions;

    @SerializedName("ProductivityAssertions")
    @Nullable
    private ArrayList<ProductivityAssertionItem> productivityAssertions;

    @SerializedName("SupplySidePlatforms")
    @Nullable
    private ArrayList<SuplySidePlatformItem> supplySidePlatforms;

    @SerializedName("TimeZones")
    @Nullable
    private ArrayList<TimeZoneItem> timeZones;

    @Nullable
    public List<CurrencyItem> getCurrencies() {
        return currencies;
    }

    @Nullable
    public List<InterestItem> getInterestItems() {
        return interestItems;
    }

    @Nullable
    public List<GeoRegionItem> getRegions() {
        return geoRegions;
    }

}
