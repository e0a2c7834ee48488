package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.campaign.StatusPayment;

import unnamed.NameAlias;

/**
 * Campaign get parameters. By default they ask for a subset of fields and select all campaign
 * types with no id filter.
 */
public class CampaignGetParams extends BaseGet.BaseParams {
    @NonNull
    @NameAlias("SelectionCriteria")
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * Default common field set. forAllFields replaces it with every Field value.
     */
    @NameAlias("FieldNames")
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
     * Defaults for each campaign type ask only for the bidding strategy and settings.
     */
    @NameAlias("TextCampaignFieldNames")
    @Nullable
    private ArrayList<TextCampaignField> textCampaignFieldNames = new ArrayList<>(Arrays.asList(
            TextCampaignField.BIDDING_STRATEGY,
            TextCampaignField.SETTINGS
    ));

    @NameAlias("MobileAppCampaignFieldNames")
    @Nullable
    private ArrayList<MobileAppCampaignField> mobileAppCampaignFieldNames = new ArrayList<>(Arrays.asList(
            MobileAppCampaignField.BIDDING_STRATEGY,
            MobileAppCampaignField.SETTINGS
    ));

    @NameAlias("DynamicTextCampaignFieldNames")
    @Nullable
    private ArrayList<DynamicTextCampaignField> dynamicTextCampaignFieldNames = new ArrayList<>(Arrays.asList(
            DynamicTextCampaignField.BIDDING_STRATEGY,
            DynamicTextCampaignField.SETTINGS
    ));

    /**
     * Asks for every constant of each field enum, so a new enum constant is requested here
     * automatically. Selection criteria keep their defaults: no ids and all types.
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
     * Wraps the id in an immutable single-element list.
     */
    public CampaignGetParams(long id) {
        this(Collections.singletonList(id));
    }

    /**
     * The list is stored without copying, so later changes to it alter the request.
     */
    public CampaignGetParams(@NonNull List<Long> ids) {
        this();
        selectionCriteria.ids = ids;
    }

    /**
     * Constants are sent by their NameAlias. Renaming a constant changes nothing on the wire, but
     * editing an alias does. Declaration order only sets the order used by forAllFields.
     */
    public enum Field {
        @NameAlias("BlockedIps")
        BLOCKED_IPS,
        @NameAlias("ExcludedSites")
        EXCLUDED_SITES,
        @NameAlias("Currency")
        CURRENCY,
        @NameAlias("DailyBudget")
        DAILY_BUDGET,
        @NameAlias("Notification")
        NOTIFICATION,
        @NameAlias("EndDate")
        END_DATE,
        @NameAlias("Funds")
        FUNDS,
        @NameAlias("ClientInfo")
        CLIENT_INFO,
        @NameAlias("Id")
        ID,
        @NameAlias("Name")
        NAME,
        @NameAlias("NegativeKeywords")
        NEGATIVE_KEYWORDS,
        @NameAlias("RepresentedBy")
        REPRESENTED_BY,
        @NameAlias("StartDate")
        START_DATE,
        @NameAlias("Statistics")
        STATISTICS,
        @NameAlias("State")
        STATE,
        @NameAlias("Status")
        STATUS,
        @NameAlias("StatusPayment")
        STATUS_PAYMENT,
        @NameAlias("StatusClarification")
        STATUS_CLARIFICATION,
        @NameAlias("SourceId")
        SOURCE_ID,
        @NameAlias("TimeTargeting")
        TIME_TARGETING,
        @NameAlias("TimeZone")
        TIME_ZONE,
        @NameAlias("Type")
        TYPE
    }


    public enum TextCampaignField {
        @NameAlias("CounterIds")
        COUNTER_IDS,
        @NameAlias("RelevantKeywords")
        RELEVANT_KEYWORDS,
        @NameAlias("Settings")
        SETTINGS,
        @NameAlias("BiddingStrategy")
        BIDDING_STRATEGY,
    }

    public enum MobileAppCampaignField {
        @NameAlias("Settings")
        SETTINGS,
        @NameAlias("BiddingStrategy")
        BIDDING_STRATEGY,
    }

    public enum DynamicTextCampaignField {
        @NameAlias("CounterIds")
        COUNTER_IDS,
        @NameAlias("Settings")
        SETTINGS,
        @NameAlias("BiddingStrategy")
        BIDDING_STRATEGY
    }

    public static class SelectionCriteria {
        @NameAlias("Ids")
        @Nullable
        private List<Long> ids;

        @NameAlias("Statuses")
        @Nullable
        private ArrayList<Status> statuses;

        @NameAlias("States")
        @Nullable
        private ArrayList<State> states;

        /**
         * Defaults to every Type, so all three campaign types are selected. The statuses, states
         * and payment statuses stay null.
         */
        @NameAlias("Types")
        @Nullable
        private ArrayList<Type> types = new ArrayList<>(Arrays.asList(CampaignGetParams.SelectionCriteria.Type.values()));

        @NameAlias("StatusesPayment")
        @Nullable
        private ArrayList<StatusPayment> statusesPayments;

        public enum Status {
            @NameAlias("ACCEPTED")
            ACCEPTED,
            @NameAlias("DRAFT")
            DRAFT,
            @NameAlias("MODERATION")
            MODERATION,
            @NameAlias("REJECTED")
            REJECTED
        }

        public enum State {
            @NameAlias("ARCHIVED")
            ARCHIVED,
            @NameAlias("CONVERTED")
            CONVERTED,
            @NameAlias("ENDED")
            ENDED,
            @NameAlias("OFF")
            OFF,
            @NameAlias("ON")
            ON,
            @NameAlias("SUSPENDED")
            SUSPENDED
        }

        /**
         * A new constant here also widens the default type filter.
         */
        public enum Type {
            @NameAlias("TEXT_CAMPAIGN")
            TEXT_CAMPAIGN,
            @NameAlias("MOBILE_APP_CAMPAIGN")
            MOBILE_APP_CAMPAIGN,
            @NameAlias("DYNAMIC_TEXT_CAMPAIGN")
            DYNAMIC_TEXT_CAMPAIGN
        }
    }
}
