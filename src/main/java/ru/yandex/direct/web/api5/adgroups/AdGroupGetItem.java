/*
 * Holds one ad group as read from JSON by Gson, which fills the private fields through the keys
 * named in @SerializedName. Only getters are exposed, so an instance is read-only once parsed.
 * Dynamic-text and mobile-app parameters sit in nested objects, and either may be null. Name,
 * Status, TrackingParams and Type start with non-null defaults, which stay in place when their
 * keys are missing from the JSON.
 */
package ru.yandex.direct.web.api5.adgroups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.yandex.direct.web.api5.common.ArrayOf;

import com.google.gson.annotations.SerializedName;

/**
 * Группа объявлений.
 */
public class AdGroupGetItem {

    /**
     * Primitive long, so it reads as 0 when the CampaignId key is absent rather than null.
     */
    @SerializedName("CampaignId")
    private long campaignId;

    @SerializedName("DynamicTextAdGroup")
    @Nullable
    private DynamicTextAdGroup dynamicTextAdGroup;

    @SerializedName("Id")
    private long id;

    @SerializedName("MobileAppAdGroup")
    @Nullable
    private MobileAppAdGroup mobileAppAdGroup;

    @SerializedName("Name")
    @NonNull
    private String name = "";

    @SerializedName("NegativeKeywords")
    @Nullable
    private ArrayOf<String> negativeKeyword;

    @SerializedName("RegionIds")
    @Nullable
    private ArrayList<Long> regionIds;

    @SerializedName("Status")
    @NonNull
    private AdGroupsStatus status = AdGroupsStatus.UNKNOWN;

    @SerializedName("TrackingParams")
    @NonNull
    private String trackingParams = "";

    @SerializedName("Type")
    @NonNull
    private AdGroupsType type = AdGroupsType.UNKNOWN;

    public long getCampaignId() {
        return campaignId;
    }

    @Nullable
    public DynamicTextAdGroup getDynamicTextAdGroup() {
        return dynamicTextAdGroup;
    }

    public long getId() {
        return id;
    }

    /**
     * Мобильное приложение (параметры таргетинга).
     */
    @Nullable
    public MobileAppAdGroup getMobileAppAdGroup() {
        return mobileAppAdGroup;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public ArrayOf<String> getNegativeKeyword() {
        return negativeKeyword;
    }

    @NonNull
    public ArrayList<Long> getRegionIds() {
        // When no RegionIds were parsed, a new empty list is built on every call and is not
        // stored, so items added to it are lost on the next call.
        return regionIds == null ? new ArrayList<Long>() : regionIds;
    }

    @NonNull
    public AdGroupsStatus getStatus() {
        return status;
    }

    @NonNull
    public String getTrackingParams() {
        return trackingParams;
    }

    @NonNull
    public AdGroupsType getType() {
        return type;
    }

}
