/*
 * Builds the parameters of a bid modifier "get" request. By default it asks for every field of the
 * modifier and of each adjustment kind, and the Types criterion selects every BidModifierType. The
 * setters narrow the selection by ad group, campaign, id, type or level, and the ad group and
 * campaign setters also set Levels. Page is inherited from BaseGet.BaseParams.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.bidmodifiers.BidModifierLevel;
import ru.yandex.direct.web.api5.bidmodifiers.BidModifierType;

import com.google.gson.annotations.SerializedName;

/**
 * Класс для хранения параметров для API метода bidmodifiers/get.
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class BidModifiersGetParams extends BaseGet.BaseParams {
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("SelectionCriteria")
    private SelectionCriteria selectionCriteria = new SelectionCriteria();
    /**
     * Every FieldName constant, so id, campaign, ad group, level and type are all returned.
     */
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("FieldNames")
    private List<FieldName> fieldNames = Arrays.asList(FieldName.values());
    /**
     * Like the lists below, this requests every field of its adjustment kind from the start; no
     * setter changes these lists.
     */
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("MobileAdjustmentFieldNames")
    private List<MobileAdjustmentFieldName> mobileAdjustmentFieldNames =
            Arrays.asList(MobileAdjustmentFieldName.values());
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("DesktopAdjustmentFieldNames")
    private List<DesktopAdjustmentFieldName> desktopAdjustmentFieldNames =
            Arrays.asList(DesktopAdjustmentFieldName.values());
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("DemographicsAdjustmentFieldNames")
    private List<DemographicsAdjustmentFieldName> demographicsAdjustmentFieldNames =
            Arrays.asList(DemographicsAdjustmentFieldName.values());
    @NonNull
    @SuppressWarnings("CheckStyle")
    @SerializedName("RetargetingAdjustmentFieldNames")
    private List<RetargetingAdjustmentFieldName> retargetingAdjustmentFieldNames =
            Arrays.asList(RetargetingAdjustmentFieldName.values());

    @NonNull
    public BidModifiersGetParams setAdGroupId(@NonNull Long adGroupId) {
        // Also sets Levels to AD_GROUP only. If setCampaignId is called afterwards, Levels becomes
        // CAMPAIGN while AdGroupIds keeps its value, so both id lists are sent and the last call
        // decides the level.
        selectionCriteria.adGroupIds = Collections.singletonList(adGroupId);
        selectionCriteria.levels = Collections.singletonList(BidModifierLevel.AD_GROUP);
        return this;
    }

    @NonNull
    public BidModifiersGetParams setCampaignId(@NonNull Long campaignId) {
        // Mirrors setAdGroupId: fixes Levels to CAMPAIGN and leaves any AdGroupIds already set in
        // place.
        selectionCriteria.campaignIds = Collections.singletonList(campaignId);
        selectionCriteria.levels = Collections.singletonList(BidModifierLevel.CAMPAIGN);
        return this;
    }

    @NonNull
    public BidModifiersGetParams setBidModifierId(@NonNull Long bidModifierId) {
        // Replaces the ids with a single one and leaves Levels untouched.
        selectionCriteria.ids = Collections.singletonList(bidModifierId);
        return this;
    }

    @NonNull
    public BidModifiersGetParams setBidModifierIds(@NonNull List<Long> bidModifierIds) {
        // Keeps the caller's list itself rather than a copy, so changes the caller makes before
        // serialization show in the request.
        selectionCriteria.ids = bidModifierIds;
        return this;
    }

    @NonNull
    public BidModifiersGetParams setBidModifierTypes(@NonNull List<BidModifierType> bidModifierTypes) {
        // Replaces the all-types default; the caller's list is stored as is.
        selectionCriteria.types = bidModifierTypes;
        return this;
    }

    @NonNull
    public BidModifiersGetParams setLevels(@NonNull BidModifierLevel level) {
        // Takes a single level despite the plural name, and overrides the level set by an earlier
        // id setter.
        selectionCriteria.levels = Collections.singletonList(level);
        return this;
    }

    public enum FieldName {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Id")
        ID,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("CampaignId")
        CAMPAIGN_ID,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("AdGroupId")
        AD_GROUP_ID,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Level")
        LEVEL,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Type")
        TYPE
    }

    public enum MobileAdjustmentFieldName {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("BidModifier")
        BID_MODIFIER,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("OperatingSystemType")
        OPERATING_SYSTEM_TYPE
    }

    public enum DesktopAdjustmentFieldName {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("BidModifier")
        BID_MODIFIER,
    }

    public enum DemographicsAdjustmentFieldName {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("BidModifier")
        BID_MODIFIER,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Gender")
        GENDER,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Age")
        AGE,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Enabled")
        ENABLED,
    }

    public enum RetargetingAdjustmentFieldName {
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("BidModifier")
        BID_MODIFIER,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("RetargetingConditionId")
        RETARGETING_CONDITION_ID,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Accessible")
        ACCESSIBLE,
        @SuppressWarnings({"CheckStyle", "PMD.FieldNamingConventions"})
        @SerializedName("Enabled")
        ENABLED
    }

    /**
     * Static nested class; its private constructor lets only the enclosing params create it.
     */
    public static class SelectionCriteria {
        @Nullable
        @SuppressWarnings("CheckStyle")
        @SerializedName("AdGroupIds")
        private List<Long> adGroupIds;
        @Nullable
        @SuppressWarnings("CheckStyle")
        @SerializedName("CampaignIds")
        private List<Long> campaignIds;
        @Nullable
        @SuppressWarnings("CheckStyle")
        @SerializedName("Ids")
        private List<Long> ids;
        @Nullable
        @SuppressWarnings("CheckStyle")
        @SerializedName("Levels")
        private List<BidModifierLevel> levels;
        /**
         * Starts with every BidModifierType value, so without setBidModifierTypes all types are
         * selected.
         */
        @NonNull
        @SuppressWarnings("CheckStyle")
        @SerializedName("Types")
        private List<BidModifierType> types = Arrays.asList(BidModifierType.values());

        private SelectionCriteria() {
        }
    }
}
