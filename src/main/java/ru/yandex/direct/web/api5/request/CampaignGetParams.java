/*
 * Holds the params of a campaign get request: which campaigns to select and which fields to
 * return, both in general and per campaign type. A plain instance has no id filter and allows all
 * three campaign types; the id constructors add an id filter. Each field list starts with a fixed
 * default set, and forAllFields replaces each one with every constant of its enum. Enum constants
 * are sent by their SerializedName aliases.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.campaign.StatusPayment;

import com.google.gson.annotations.SerializedName;

public class CampaignGetParams extends BaseGet.BaseParams {
    @NonNull
    @SerializedName("SelectionCriteria")
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * The default general fields are 11 of the 22 Field constants, among them Id, Name, Status,
     * State, Funds and DailyBudget. Each list is a new ArrayList per instance, so editing one
     * instance never touches another.
     */
    @SerializedName("FieldNames")
    @Nullable
    private ArrayList<Field> fieldNames = new ArrayList<>(Arrays.asList(
            Field.ID,
            Field.NAME,
            Field.START_DATE,
            Field.TYPE,
            Field.STATUS,
            Field.STATE,
            Field.STATUS_CLARIFICATION,
            Field.CURRENCY,
            Field.FUNDS,
            Field.REPRESENTED_BY,
            Field.DAILY_BUDGET
    ));

    /**
     * For each campaign type, the default asks only for the bidding strategy and the settings.
     */
    @SerializedName("TextCampaignFieldNames")
    @Nullable
    private ArrayList<TextCampaignField> textCampaignFieldNames = new ArrayList<>(Arrays.asList(
            TextCampaignField.BIDDING_STRATEGY,
            TextCampaignField.SETTINGS
    ));

    @SerializedName("MobileAppCampaignFieldNames")
    @Nullable
    private ArrayList<MobileAppCampaignField> mobileAppCampaignFieldNames = new ArrayList<>(Arrays.asList(
            MobileAppCampaignField.BIDDING_STRATEGY,
            MobileAppCampaignField.SETTINGS
    ));

    @SerializedName("DynamicTextCampaignFieldNames")
    @Nullable
    private ArrayList<DynamicTextCampaignField> dynamicTextCampaignFieldNames = new ArrayList<>(Arrays.asList(
            DynamicTextCampaignField.BIDDING_STRATEGY,
            DynamicTextCampaignField.SETTINGS
    ));

    /**
     * Replaces every default list with all constants of its enum in declaration order, for example
     * all 22 general fields and all 4 text campaign fields. The selection criteria keep their
     * defaults.
     */
    @NonNull
    public static CampaignGetParams forAllFields() {
        CampaignGetParams campaignGetParams = new CampaignGetParams();

        campaignGetParams.fieldNames = new ArrayList<>(Arrays.asList(Field.values()));
        campaignGetParams.textCampaignFieldNames = new ArrayList<>(Arrays.asList(TextCampaignField.values()));
        campaignGetParams.mobileAppCampaignFieldNames = new ArrayList<>(Arrays.asList(MobileAppCampaignField.values()));
        campaignGetParams.dynamicTextCampaignFieldNames = new ArrayList<>(Arrays.asList(DynamicTextCampaignField.values()));
        return campaignGetParams;
    }

    public CampaignGetParams() {
    }

    /**
     * Wraps the id in an immutable one-element list.
     */
    public CampaignGetParams(long id) {
        this(Collections.singletonList(id));
    }

    public CampaignGetParams(@NonNull List<Long> ids) {
        this();
        // The list is stored as given, not copied, so later changes to the caller's list change
        // the request. The default field lists and types still apply.
        selectionCriteria.ids = ids;
    }

    /**
     * Constants are sent by their SerializedName. Renaming a constant changes nothing on the wire, but
     * editing an alias does. Declaration order only sets the order used by forAllFields.
     */
    public enum Field {
        @SerializedName("BlockedIps")
        BLOCKED_IPS,
        @SerializedName("ExcludedSites")
        EXCLUDED_SITES,
        @SerializedName("Currency")
        CURRENCY,
        @SerializedName("DailyBudget")
        DAILY_BUDGET,
        @SerializedName("Notification")
        NOTIFICATION,
        @SerializedName("EndDate")
        END_DATE,
        @SerializedName("Funds")
        FUNDS,
        @SerializedName("ClientInfo")
        CLIENT_INFO,
        @SerializedName("Id")
        ID,
        @SerializedName("Name")
        NAME,
        @SerializedName("NegativeKeywords")
        NEGATIVE_KEYWORDS,
        @SerializedName("RepresentedBy")
        REPRESENTED_BY,
        @SerializedName("StartDate")
        START_DATE,
        @SerializedName("Statistics")
        STATISTICS,
        @SerializedName("State")
        STATE,
        @SerializedName("Status")
        STATUS,
        @SerializedName("StatusPayment")
        STATUS_PAYMENT,
        @SerializedName("StatusClarification")
        STATUS_CLARIFICATION,
        @SerializedName("SourceId")
        SOURCE_ID,
        @SerializedName("TimeTargeting")
        TIME_TARGETING,
        @SerializedName("TimeZone")
        TIME_ZONE,
        @SerializedName("Type")
        TYPE
    }


    /**
     * COUNTER_IDS and RELEVANT_KEYWORDS are never in the defaults; only forAllFields requests
     * them.
     */
    public enum TextCampaignField {
        @SerializedName("CounterIds")
        COUNTER_IDS,
        @SerializedName("RelevantKeywords")
        RELEVANT_KEYWORDS,
        @SerializedName("Settings")
        SETTINGS,
        @SerializedName("BiddingStrategy")
        BIDDING_STRATEGY,
    }

    public enum MobileAppCampaignField {
        @SerializedName("Settings")
        SETTINGS,
        @SerializedName("BiddingStrategy")
        BIDDING_STRATEGY,
    }

    public enum DynamicTextCampaignField {
        @SerializedName("CounterIds")
        COUNTER_IDS,
        @SerializedName("Settings")
        SETTINGS,
        @SerializedName("BiddingStrategy")
        BIDDING_STRATEGY
    }

    /**
     * Criteria left null carry no filter; only Types has a default value.
     */
    public static class SelectionCriteria {
        @SerializedName("Ids")
        @Nullable
        private List<Long> ids;

        @SerializedName("Statuses")
        @Nullable
        private ArrayList<Status> statuses;

        @SerializedName("States")
        @Nullable
        private ArrayList<State> states;

        /**
         * Starts with all three campaign types, and nothing here changes it, so every request
         * built by this class carries that type list.
         */
        @SerializedName("Types")
        @Nullable
        private ArrayList<Type> types = new ArrayList<>(Arrays.asList(CampaignGetParams.SelectionCriteria.Type.values()));

        @SerializedName("StatusesPayment")
        @Nullable
        private ArrayList<StatusPayment> statusesPayments;

        /**
         * Each alias equals its constant name, but the alias is what is sent, so renaming a
         * constant alone does not change the request.
         */
        public enum Status {
            @SerializedName("ACCEPTED")
            ACCEPTED,
            @SerializedName("DRAFT")
            DRAFT,
            @SerializedName("MODERATION")
            MODERATION,
            @SerializedName("REJECTED")
            REJECTED
        }

        public enum State {
            @SerializedName("ARCHIVED")
            ARCHIVED,
            @SerializedName("CONVERTED")
            CONVERTED,
            @SerializedName("ENDED")
            ENDED,
            @SerializedName("OFF")
            OFF,
            @SerializedName("ON")
            ON,
            @SerializedName("SUSPENDED")
            SUSPENDED
        }

        public enum Type {
            @SerializedName("TEXT_CAMPAIGN")
            TEXT_CAMPAIGN,
            @SerializedName("MOBILE_APP_CAMPAIGN")
            MOBILE_APP_CAMPAIGN,
            @SerializedName("DYNAMIC_TEXT_CAMPAIGN")
            DYNAMIC_TEXT_CAMPAIGN
        }
    }
}
