/*
 * Builds the parameters of an ad get request that Gson turns into JSON. A SelectionCriteria
 * filters which ads return; a general FieldNames list and eight per-ad-type lists name the fields
 * to fetch for each ad kind. The private constructor fills all nine lists with a default subset.
 * Each static factory starts from it and then sets at most one filter, and forAllFields also
 * replaces every list with all constants of its enum. Ads of every Type are selected by default.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.ads.KnownAdStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Instances come only from the static factories, since the constructor is private.
 */
@SuppressWarnings("UnusedDeclaration")
public class AdsGetParams extends BaseGet.BaseParams {
    /**
     * An upper bound of 1000 exposed to callers; the factories here neither check nor split the id
     * lists they receive.
     */
    public static final int ADS_REQUEST_SIZE_LIMIT = 1000;
    @SerializedName("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria;
    @SerializedName("FieldNames")
    @Nullable
    private ArrayList<Field> fieldNames;
    @SerializedName("TextAdFieldNames")
    @Nullable
    private ArrayList<TextAdField> textAdFieldNames;
    @SerializedName("MobileAppAdFieldNames")
    @Nullable
    private ArrayList<MobileAppAdField> mobileAppAdFieldNames;
    @SerializedName("DynamicTextAdFieldNames")
    @Nullable
    private ArrayList<DynamicTextAdField> dynamicTextFieldNames;
    @SerializedName("TextImageAdFieldNames")
    @Nullable
    private ArrayList<TextImageAdField> textImageAdFieldNames;
    @SerializedName("MobileAppImageAdFieldNames")
    @Nullable
    private ArrayList<MobileAppImageAdField> mobileAppImageAdFieldNames;
    @SerializedName("TextAdBuilderAdFieldNames")
    @Nullable
    private ArrayList<TextAdBuilderAdField> textAdBuilderAdFieldNames;
    @SerializedName("MobileAppAdBuilderAdFieldNames")
    @Nullable
    private ArrayList<MobileAppAdBuilderAdField> mobileAppAdBuilderAdFieldNames;
    @SerializedName("CpcVideoAdBuilderAdFieldNames")
    @Nullable
    private ArrayList<CpcVideoAdBuilderAdField> cpcVideoAdBuilderAdFields;
// --------------------------- CONSTRUCTORS ---------------------------

    private AdsGetParams() {
        selectionCriteria = new SelectionCriteria();
        // Five of the nine Field constants; AD_CATEGORIES, AGE_LABEL, STATUS_CLARIFICATION and
        // TYPE come back only through forAllFields.
        fieldNames = new ArrayList<>(Arrays.asList(Field.ID, Field.CAMPAIGN_ID, Field.AD_GROUP_ID, Field.STATUS, Field.STATE));
        // Each per-type list below holds a short default subset. For example, dynamic text ads get
        // only Text, and mobile-app image ads get only the image hash.
        textAdFieldNames = new ArrayList<>(Arrays.asList(TextAdField.TITLE, TextAdField.TEXT, TextAdField.HREF));
        dynamicTextFieldNames = new ArrayList<>(Arrays.asList(DynamicTextAdField.TEXT));
        mobileAppAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppAdField.TITLE, MobileAppAdField.TEXT));
        textImageAdFieldNames = new ArrayList<>(Arrays.asList(TextImageAdField.AD_IMAGE_HASH, TextImageAdField.HREF));
        mobileAppImageAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppImageAdField.AD_IMAGE_HASH));
        // Builder-based and video ads return their creative, plus Href where their enum has it.
        textAdBuilderAdFieldNames = new ArrayList<>(Arrays.asList(TextAdBuilderAdField.CREATIVE, TextAdBuilderAdField.HREF));
        mobileAppAdBuilderAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppAdBuilderAdField.CREATIVE));
        cpcVideoAdBuilderAdFields = new ArrayList<>(Arrays.asList(CpcVideoAdBuilderAdField.CREATIVE, CpcVideoAdBuilderAdField.HREF));
    }

    /**
     * Replaces all nine lists with every constant of their enums; for example, TextAdField grows
     * from three names to eleven. The campaign list is stored without copying.
     */
    @NonNull
    public static AdsGetParams forAllFields(List<Long> campaignIds) {
        AdsGetParams params = new AdsGetParams();
        params.fieldNames = new ArrayList<>(Arrays.asList(Field.values()));
        params.textAdFieldNames = new ArrayList<>(Arrays.asList(TextAdField.values()));
        params.mobileAppAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppAdField.values()));
        params.dynamicTextFieldNames = new ArrayList<>(Arrays.asList(DynamicTextAdField.values()));
        params.textImageAdFieldNames = new ArrayList<>(Arrays.asList(TextImageAdField.values()));
        params.mobileAppImageAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppImageAdField.values()));
        params.textAdBuilderAdFieldNames = new ArrayList<>(Arrays.asList(TextAdBuilderAdField.values()));
        params.mobileAppAdBuilderAdFieldNames = new ArrayList<>(Arrays.asList(MobileAppAdBuilderAdField.values()));
        params.cpcVideoAdBuilderAdFields = new ArrayList<>(Arrays.asList(CpcVideoAdBuilderAdField.values()));
        params.selectionCriteria.campaignIds = campaignIds;
        return params;
    }

    @NonNull
    public static AdsGetParams fromAdGroupIds(@NonNull List<Long> adGroupIds) {
        AdsGetParams params = new AdsGetParams();
        // Filters by ad group; the list is kept by reference, and CampaignIds and Ids stay null.
        params.selectionCriteria.adGroupIds = adGroupIds;
        return params;
    }

    @NonNull
    public static AdsGetParams fromBannerId(long bannerId) {
        AdsGetParams params = new AdsGetParams();
        // The banner id goes into Ids as an immutable one-element list.
        params.selectionCriteria.ids = Collections.singletonList(bannerId);
        return params;
    }

    @NonNull
    public static AdsGetParams fromCampaignIds(@NonNull List<Long> campaignIds) {
        AdsGetParams params = new AdsGetParams();
        // Filters by campaigns and keeps the default field lists.
        params.selectionCriteria.campaignIds = campaignIds;
        return params;
    }

    @NonNull
    public static AdsGetParams forAllBanners() {
        // Sets no id filter, so only the default Types filter, holding all five ad types,
        // restricts the result.
        return new AdsGetParams();
    }

    @NonNull
    public static AdsGetParams fromCampaignId(long campaignId) {
        // Campaign 42 becomes CampaignIds [42] via fromCampaignIds.
        return AdsGetParams.fromCampaignIds(Collections.singletonList(campaignId));
    }
// --------------------------- GET/SET METHODS ---------------------------

    @NonNull
    public SelectionCriteria getSelectionCriteria() {
        // Returns the live criteria object, not a copy.
        return selectionCriteria;
    }
// --------------------------- ENUMS ---------------------------

    public enum CpcVideoAdBuilderAdField {
        /**
         * Each per-type field enum below maps its constants to JSON field names through
         * SerializedName; the constructor and forAllFields choose the default and full sets.
         */
        @SerializedName("Creative")
        CREATIVE,
        @SerializedName("Href")
        HREF
    }

    /**
     * Dynamic text ads fetch only Text by default; forAllFields adds the image, sitelink, vCard
     * and moderation fields.
     */
    public enum DynamicTextAdField {
        @SerializedName("AdImageHash")
        AD_IMAGE_HASH,
        @SerializedName("SitelinkSetId")
        SITELINK_SET_ID,
        @SerializedName("Text")
        TEXT,
        @SerializedName("VCardId")
        V_CARD_ID,
        @SerializedName("AdImageModeration")
        AD_IMAGE_MODERATION,
        @SerializedName("SitelinksModeration")
        SITELINKS_MODERATION,
        @SerializedName("VCardModeration")
        V_CARD_MODERATION
    }

    public enum MobileAppAdBuilderAdField {
        @SerializedName("Creative")
        CREATIVE,
        @SerializedName("TrackingUrl")
        TRACKING_URL
    }

    public enum TextAdBuilderAdField {
        @SerializedName("Creative")
        CREATIVE,
        @SerializedName("Href")
        HREF
    }

    public enum MobileAppImageAdField {
        @SerializedName("TrackingUrl")
        TRACKING_URL,
        @SerializedName("AdImageHash")
        AD_IMAGE_HASH
    }

    public enum TextImageAdField {
        @SerializedName("Href")
        HREF,
        @SerializedName("AdImageHash")
        AD_IMAGE_HASH
    }

    /**
     * Mobile-app ads fetch Title and Text by default; FEATURES, ACTION and TRACKING_URL come only
     * via forAllFields.
     */
    public enum MobileAppAdField {
        @SerializedName("Title")
        TITLE,
        @SerializedName("Text")
        TEXT,
        @SerializedName("Features")
        FEATURES,
        @SerializedName("Action")
        ACTION,
        @SerializedName("TrackingUrl")
        TRACKING_URL
    }

    /**
     * Text ads fetch Title, Text and Href by default; the other eight come only via forAllFields.
     */
    public enum TextAdField {
        @SerializedName("AdImageHash")
        AD_IMAGE_HASH,
        @SerializedName("DisplayDomain")
        DISPLAY_DOMAIN,
        @SerializedName("Href")
        HREF,
        @SerializedName("SitelinkSetId")
        SITELINK_SET_ID,
        @SerializedName("Text")
        TEXT,
        @SerializedName("Title")
        TITLE,
        @SerializedName("Mobile")
        MOBILE,
        @SerializedName("VCardId")
        V_CARD_ID,
        @SerializedName("AdImageModeration")
        AD_IMAGE_MODERATION,
        @SerializedName("SitelinksModeration")
        SITELINKS_MODERATION,
        @SerializedName("VCardModeration")
        V_CARD_MODERATION
    }

    /**
     * forAllFields sends these in declaration order, starting with AdCategories.
     */
    public enum Field {
        @SerializedName("AdCategories")
        AD_CATEGORIES,
        @SerializedName("AgeLabel")
        AGE_LABEL,
        @SerializedName("AdGroupId")
        AD_GROUP_ID,
        @SerializedName("CampaignId")
        CAMPAIGN_ID,
        @SerializedName("Id")
        ID,
        @SerializedName("State")
        STATE,
        @SerializedName("Status")
        STATUS,
        @SerializedName("StatusClarification")
        STATUS_CLARIFICATION,
        @SerializedName("Type")
        TYPE
    }
    // --------------------------- MEMBER CLASSES ---------------------------

    public static class SelectionCriteria {
        /**
         * This class's factories set only adGroupIds, campaignIds and ids; every other filter
         * below stays null.
         */
        @SerializedName("AdGroupIds")
        @Nullable
        private List<Long> adGroupIds;
        @SerializedName("AdImageHashes")
        @Nullable
        private ArrayList<String> adImageHashes;
        @SerializedName("AdImageModerationStatuses")
        @Nullable
        private ArrayList<ModerationStatus> adImageModerationStatuses;
        @SerializedName("CampaignIds")
        @Nullable
        private List<Long> campaignIds;
        @SerializedName("Ids")
        @Nullable
        private List<Long> ids;
        @SerializedName("SitelinkSetIds")
        @Nullable
        private ArrayList<Long> sitelinkSetIds;
        @SerializedName("SitelinksModerationStatuses")
        @Nullable
        private ArrayList<ModerationStatus> sitelinksModerationStatuses;
        @SerializedName("States")
        @Nullable
        private ArrayList<State> states;
        /** @see KnownAdStatus */
        @SerializedName("Statuses")
        @Nullable
        private ArrayList<KnownAdStatus> statuses;
        /**
         * Starts with all five Type constants, so each request covers every ad type unless the
         * list is changed.
         */
        @SerializedName("Types")
        @Nullable
        private ArrayList<Type> types = new ArrayList<>(Arrays.asList(Type.values()));
        @SerializedName("VCardIds")
        @Nullable
        private ArrayList<Long> vCardIds;
        @SerializedName("VCardModerationStatuses")
        @Nullable
        private ArrayList<ModerationStatus> vCardModerationStatuses;
// --------------------------- GET/SET METHODS ---------------------------

        @Nullable
        public List<Long> getCampaignIds() {
            // Null unless the request came from forAllFields, fromCampaignIds or fromCampaignId.
            return campaignIds;
        }

        /**
         * Shared by the image, sitelink and vCard moderation filters.
         */
        public enum ModerationStatus {
            @SerializedName("ACCEPTED")
            ACCEPTED,
            @SerializedName("DRAFT")
            DRAFT,
            @SerializedName("MODERATION")
            MODERATION,
            @SerializedName("REJECTED")
            REJECTED
        }

        /**
         * Values for the States filter; OFF_BY_MONITORING and ARCHIVED have no counterpart in
         * KeywordState.
         */
        public enum State {
            @SerializedName("OFF")
            OFF,
            @SerializedName("ON")
            ON,
            @SerializedName("SUSPENDED")
            SUSPENDED,
            @SerializedName("OFF_BY_MONITORING")
            OFF_BY_MONITORING,
            @SerializedName("ARCHIVED")
            ARCHIVED
        }

        /**
         * These five constants fill the default Types filter.
         */
        public enum Type {
            @SerializedName("TEXT_AD")
            TEXT_AD,
            @SerializedName("MOBILE_APP_AD")
            MOBILE_APP_AD,
            @SerializedName("DYNAMIC_TEXT_AD")
            DYNAMIC_TEXT_AD,
            @SerializedName("IMAGE_AD")
            IMAGE_AD,
            @SerializedName("CPC_VIDEO_AD")
            CPC_VIDEO_AD
        }
    }
}
