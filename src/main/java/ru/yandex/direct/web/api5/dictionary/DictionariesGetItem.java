package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.NameAlias;

/**
 * Each dictionary list stays null when unset; only currencies, interests and regions have getters.
 */
public class DictionariesGetItem {

    @NameAlias("AdCategories")
    @Nullable
    private ArrayList<AdCategoryItem> adCategories;

    /**
     * Raw ConstantItem, so entry names carry no particular enum type.
     */
    @NameAlias("Constants")
    @Nullable
    private ArrayList<ConstantItem> constants;

    @NameAlias("Currencies")
    @Nullable
    private ArrayList<CurrencyItem> currencies;

    @NameAlias("GeoRegions")
    @Nullable
    private ArrayList<GeoRegionItem> geoRegions;

    @NameAlias("Interests")
    @Nullable
    private ArrayList<InterestItem> interestItems;

    @NameAlias("MetroStations")
    @Nullable
    private ArrayList<MetroStationItem> metroStations;

    @NameAlias("OperationSystemVersions")
    @Nullable
    private ArrayList<OperationSystemVersionItem> operationSystemVersions;

    @NameAlias("ProductivityAssertions")
    @Nullable
    private ArrayList<ProductivityAssertionItem> productivityAssertions;

    @NameAlias("SupplySidePlatforms")
    @Nullable
    private ArrayList<SuplySidePlatformItem> supplySidePlatforms;

    @NameAlias("TimeZones")
    @Nullable
    private ArrayList<TimeZoneItem> timeZones;

    /**
     * Getters return the stored lists themselves, so changes made through them alter this object.
     */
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
