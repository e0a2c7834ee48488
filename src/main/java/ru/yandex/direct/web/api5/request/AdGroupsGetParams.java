package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.NameAlias;

/**
 * Request parameters for fetching ad groups. The constructor is private, and every factory starts
 * from the same default field set and then sets one selection criterion.
 */
public class AdGroupsGetParams extends BaseGet.BaseParams {
    @NameAlias("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria;
    @NameAlias("FieldNames")
    @NonNull
    private ArrayList<Field> fieldNames;
    @NameAlias("DynamicTextAdGroupFieldNames")
    @Nullable
    private ArrayList<DynamicTextAdGroupField> dynamicTextAdGroupFieldNames;
    @NameAlias("DynamicTextFeedAdGroupFieldNames")
    @Nullable
    private ArrayList<DynamicTextFeedAdGroupField> dynamicTextFeedAdGroupFieldNames;
    @NameAlias("MobileAppAdGroupFieldNames")
    @Nullable
    private ArrayList<MobileAppAdGroupField> mobileAppAdGroupFieldNames;
// --------------------------- CONSTRUCTORS ---------------------------

    private AdGroupsGetParams() {
        selectionCriteria = new SelectionCriteria();
        // Default fields leave out NEGATIVE_KEYWORDS and TRACKING_PARAMS, so forAllFields is the
        // only factory that asks for them.
        fieldNames = new ArrayList<Field>(Arrays.asList(
                Field.ID,
                Field.NAME,
                Field.CAMPAIGN_ID,
                Field.REGION_IDS,
                Field.STATUS,
                Field.TYPE));
        // Mobile app groups return only StoreUrl by default, while the dynamic text and feed lists
        // stay null.
        mobileAppAdGroupFieldNames = new ArrayList<MobileAppAdGroupField>(Collections.singletonList(MobileAppAdGroupField.STORE_URL));
    }

    @Deprecated
    @NonNull
    public static AdGroupsGetParams forAllFields(@NonNull List<Long> campaignIds) {
        AdGroupsGetParams params = new AdGroupsGetParams();
        // Each list is a fresh ArrayList built from values(), so its order follows enum
        // declaration order.
        params.fieldNames = new ArrayList<Field>(Arrays.asList(Field.values()));
        params.dynamicTextAdGroupFieldNames = new ArrayList<DynamicTextAdGroupField>(Arrays.asList(DynamicTextAdGroupField.values()));
        // dynamicTextFeedAdGroupFieldNames is not set here either and stays null.
        params.mobileAppAdGroupFieldNames = new ArrayList<MobileAppAdGroupField>(Arrays.asList(MobileAppAdGroupField.values()));
        // The caller's list is stored as given, not copied, so later changes to it change this
        // request.
        params.selectionCriteria.campaignIds = campaignIds;
        return params;
    }

    @NonNull
    public static AdGroupsGetParams fromAdGroupId(long adGroupId) {
        AdGroupsGetParams params = new AdGroupsGetParams();
        // singletonList is immutable, so ids cannot be added to afterwards.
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
        // Delegates with an immutable one-element list.
        return AdGroupsGetParams.fromCampaignIds(Collections.singletonList(campaignId));
    }
// --------------------------- GET/SET METHODS ---------------------------

    @NonNull
    public SelectionCriteria getSelectionCriteria() {
        return selectionCriteria;
    }
    // --------------------------- MEMBER CLASSES ---------------------------

    public static class SelectionCriteria {
        @NameAlias("AppIconStatuses")
        @Nullable
        private List<AppIconStatus> appIconStatuses;
        @NameAlias("CampaignIds")
        @Nullable
        private List<Long> campaignIds;
        @NameAlias("Ids")
        @Nullable
        private List<Long> ids;
        @NameAlias("Statuses")
        @Nullable
        private List<Status> statuses;
        /**
         * Types starts as all three ad group types, so requests built here name every type.
         */
        @NameAlias("Types")
        @Nullable
        private List<Type> types = new ArrayList<>(Arrays.asList(Type.values()));

        @Nullable
        public List<Long> getCampaignIds() {
            return campaignIds;
        }

        public enum AppIconStatus {
            @NameAlias("ACCEPTED")
            ACCEPTED,
            @NameAlias("MODERATION")
            MODERATION,
            @NameAlias("REJECTED")
            REJECTED
        }

        public enum Status {
            @NameAlias("ACCEPTED")
            ACCEPTED,
            @NameAlias("DRAFT")
            DRAFT,
            @NameAlias("MODERATION")
            MODERATION,
            @NameAlias("PREACCEPTED")
            PREACCEPTED,
            @NameAlias("REJECTED")
            REJECTED
        }

        public enum Type {
            @NameAlias("TEXT_AD_GROUP")
            TEXT_AD_GROUP,
            @NameAlias("MOBILE_APP_AD_GROUP")
            MOBILE_APP_AD_GROUP,
            @NameAlias("DYNAMIC_TEXT_AD_GROUP")
            DYNAMIC_TEXT_AD_GROUP
        }
    }

    /**
     * forAllFields sends these in declaration order, so reordering constants reorders the
     * requested FieldNames.
     */
    public enum Field {
        @NameAlias("Id")
        ID,
        @NameAlias("CampaignId")
        CAMPAIGN_ID,
        @NameAlias("Status")
        STATUS,
        @NameAlias("Name")
        NAME,
        @NameAlias("RegionIds")
        REGION_IDS,
        @NameAlias("NegativeKeywords")
        NEGATIVE_KEYWORDS,
        @NameAlias("TrackingParams")
        TRACKING_PARAMS,
        @NameAlias("Type")
        TYPE
    }

    public enum MobileAppAdGroupField {
        @NameAlias("StoreUrl")
        STORE_URL,
        @NameAlias("TargetDeviceType")
        TARGET_DEVICE_TYPE,
        @NameAlias("TargetCarrier")
        TARGET_CARRIER,
        @NameAlias("TargetOperatingSystemVersion")
        TARGET_OPERATING_SYSTEM_VERSION,
        @NameAlias("AppIconModeration")
        APP_ICON_MODERATION,
        @NameAlias("AppAvailabilityStatus")
        APP_AVAILABILITY_STATUS,
        @NameAlias("AppOperatingSystemType")
        APP_OPERATING_SYSTEM_TYPE
    }

    public enum DynamicTextAdGroupField {
        @NameAlias("DomainUrl")
        DOMAIN_URL,
        @NameAlias("DomainUrlProcessingStatus")
        DOMAIN_URL_PROCESSING_STATUS
    }

    public enum DynamicTextFeedAdGroupField {
        @NameAlias("Source")
        SOURCE,
        @NameAlias("SourceType")
        SOURCE_TYPE,
        @NameAlias("SourceProcessingStatus")
        SOURCE_PROCESSING_STATUS
    }
}
