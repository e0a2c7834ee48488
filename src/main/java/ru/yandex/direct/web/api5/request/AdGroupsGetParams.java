/*
 * Builds the parameters of an ad-group get request that Gson turns into JSON. A SelectionCriteria
 * filters which groups come back, and the lists name which fields each group returns. The private
 * constructor sets the default field lists. Each static factory starts from it, then sets one
 * filter on the criteria object; forAllFields also widens the field lists. Lists left null are
 * omitted from the JSON under Gson's default settings.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AdGroupsGetParams extends BaseGet.BaseParams {
    @SerializedName("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria;
    @SerializedName("FieldNames")
    @NonNull
    private ArrayList<Field> fieldNames;
    @SerializedName("DynamicTextAdGroupFieldNames")
    @Nullable
    private ArrayList<DynamicTextAdGroupField> dynamicTextAdGroupFieldNames;
    @SerializedName("DynamicTextFeedAdGroupFieldNames")
    @Nullable
    private ArrayList<DynamicTextFeedAdGroupField> dynamicTextFeedAdGroupFieldNames;
    @SerializedName("MobileAppAdGroupFieldNames")
    @Nullable
    private ArrayList<MobileAppAdGroupField> mobileAppAdGroupFieldNames;
// --------------------------- CONSTRUCTORS ---------------------------

    private AdGroupsGetParams() {
        // Every factory goes through here, so the criteria start with only the Types filter set,
        // holding all three group types; the caller's filter is added afterwards.
        selectionCriteria = new SelectionCriteria();
        // Six of the eight Field constants; NEGATIVE_KEYWORDS and TRACKING_PARAMS are requested
        // only by forAllFields.
        fieldNames = new ArrayList<Field>(Arrays.asList(
                Field.ID,
                Field.NAME,
                Field.CAMPAIGN_ID,
                Field.REGION_IDS,
                Field.STATUS,
                Field.TYPE));
        // Mobile-app groups return only StoreUrl by default, while both dynamic-text field lists
        // stay null.
        mobileAppAdGroupFieldNames = new ArrayList<MobileAppAdGroupField>(Collections.singletonList(MobileAppAdGroupField.STORE_URL));
    }

    /**
     * Widens fieldNames, the dynamic-text list and the mobile-app list to every constant; the
     * dynamic-feed list is still null here.
     */
    @Deprecated
    @NonNull
    public static AdGroupsGetParams forAllFields(@NonNull List<Long> campaignIds) {
        AdGroupsGetParams params = new AdGroupsGetParams();
        params.fieldNames = new ArrayList<Field>(Arrays.asList(Field.values()));
        params.dynamicTextAdGroupFieldNames = new ArrayList<DynamicTextAdGroupField>(Arrays.asList(DynamicTextAdGroupField.values()));
        params.mobileAppAdGroupFieldNames = new ArrayList<MobileAppAdGroupField>(Arrays.asList(MobileAppAdGroupField.values()));
        // The caller's list is stored as is, not copied, so changing it later changes the request.
        params.selectionCriteria.campaignIds = campaignIds;
        return params;
    }

    @NonNull
    public static AdGroupsGetParams fromAdGroupId(long adGroupId) {
        AdGroupsGetParams params = new AdGroupsGetParams();
        // singletonList gives an immutable one-element list, so id 7 becomes Ids [7]; CampaignIds
        // stays null.
        params.selectionCriteria.ids = Collections.singletonList(adGroupId);
        return params;
    }

    @NonNull
    public static AdGroupsGetParams fromCampaignIds(@NonNull List<Long> campaignIds) {
        AdGroupsGetParams params = new AdGroupsGetParams();
        params.selectionCriteria.campaignIds = campaignIds;
        return params;
    }

    @NonNull
    public static AdGroupsGetParams fromCampaignId(long campaignId) {
        // Wraps the single id, so campaign 42 yields CampaignIds [42] with the default field
        // lists.
        return AdGroupsGetParams.fromCampaignIds(Collections.singletonList(campaignId));
    }
// --------------------------- GET/SET METHODS ---------------------------

    @NonNull
    public SelectionCriteria getSelectionCriteria() {
        return selectionCriteria;
    }
    // --------------------------- MEMBER CLASSES ---------------------------

    public static class SelectionCriteria {
        @SerializedName("AppIconStatuses")
        @Nullable
        private List<AppIconStatus> appIconStatuses;
        @SerializedName("CampaignIds")
        @Nullable
        private List<Long> campaignIds;
        @SerializedName("Ids")
        @Nullable
        private List<Long> ids;
        @SerializedName("Statuses")
        @Nullable
        private List<Status> statuses;
        /**
         * Starts with all three Type constants, so requests ask for text, mobile-app and
         * dynamic-text groups alike; nothing in this class narrows it.
         */
        @SerializedName("Types")
        @Nullable
        private List<Type> types = new ArrayList<>(Arrays.asList(Type.values()));

        /**
         * Null for requests built by fromAdGroupId, which filter by Ids instead.
         */
        @Nullable
        public List<Long> getCampaignIds() {
            return campaignIds;
        }

        /**
         * In these criteria enums, each constant's SerializedName equals the constant's own name.
         */
        public enum AppIconStatus {
            @SerializedName("ACCEPTED")
            ACCEPTED,
            @SerializedName("MODERATION")
            MODERATION,
            @SerializedName("REJECTED")
            REJECTED
        }

        public enum Status {
            @SerializedName("ACCEPTED")
            ACCEPTED,
            @SerializedName("DRAFT")
            DRAFT,
            @SerializedName("MODERATION")
            MODERATION,
            @SerializedName("PREACCEPTED")
            PREACCEPTED,
            @SerializedName("REJECTED")
            REJECTED
        }

        public enum Type {
            @SerializedName("TEXT_AD_GROUP")
            TEXT_AD_GROUP,
            @SerializedName("MOBILE_APP_AD_GROUP")
            MOBILE_APP_AD_GROUP,
            @SerializedName("DYNAMIC_TEXT_AD_GROUP")
            DYNAMIC_TEXT_AD_GROUP
        }
    }

    /**
     * forAllFields sends these in declaration order, from Id to Type, which differs from the order
     * of the default list.
     */
    public enum Field {
        @SerializedName("Id")
        ID,
        @SerializedName("CampaignId")
        CAMPAIGN_ID,
        @SerializedName("Status")
        STATUS,
        @SerializedName("Name")
        NAME,
        @SerializedName("RegionIds")
        REGION_IDS,
        @SerializedName("NegativeKeywords")
        NEGATIVE_KEYWORDS,
        @SerializedName("TrackingParams")
        TRACKING_PARAMS,
        @SerializedName("Type")
        TYPE
    }

    /**
     * Names the mobile-app group fields; the default request uses only STORE_URL, while
     * forAllFields uses all seven.
     */
    public enum MobileAppAdGroupField {
        @SerializedName("StoreUrl")
        STORE_URL,
        @SerializedName("TargetDeviceType")
        TARGET_DEVICE_TYPE,
        @SerializedName("TargetCarrier")
        TARGET_CARRIER,
        @SerializedName("TargetOperatingSystemVersion")
        TARGET_OPERATING_SYSTEM_VERSION,
        @SerializedName("AppIconModeration")
        APP_ICON_MODERATION,
        @SerializedName("AppAvailabilityStatus")
        APP_AVAILABILITY_STATUS,
        @SerializedName("AppOperatingSystemType")
        APP_OPERATING_SYSTEM_TYPE
    }

    public enum DynamicTextAdGroupField {
        @SerializedName("DomainUrl")
        DOMAIN_URL,
        @SerializedName("DomainUrlProcessingStatus")
        DOMAIN_URL_PROCESSING_STATUS
    }

    public enum DynamicTextFeedAdGroupField {
        @SerializedName("Source")
        SOURCE,
        @SerializedName("SourceType")
        SOURCE_TYPE,
        @SerializedName("SourceProcessingStatus")
        SOURCE_PROCESSING_STATUS
    }
}
