/*
 * Holds one campaign record as Gson builds it from JSON, keyed by the names in @SerializedName; a
 * missing field stays null, or 0 for primitives. The type-specific data can come from three
 * fields: dynamicTextCampaign, mobileAppCampaign and textCampaign. getCampaign resolves them by
 * one fixed precedence, and getCampaignType uses that same precedence. The bidding strategy
 * lookups and hasOption all go through getCampaign, so their answers always describe the same
 * sub-object. The setters let callers build or patch a record after parsing.
 */
package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.api5.campaign.types.CampaignGetItemData;
import ru.yandex.direct.web.api5.campaign.types.CampaignStrategy;
import ru.yandex.direct.web.api5.common.ArrayOf;
import ru.yandex.direct.web.api5.common.Statistics;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;
import unnamed.SettingMatcher;

public class CampaignGetItem {
    @SerializedName("BlockedIps")
    @Nullable
    private ArrayOf<String> blockedIps;
    @SerializedName("ClientInfo")
    private String clientInfo;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("DailyBudget")
    private DailyBudget dailyBudget;
    @SerializedName("DynamicTextCampaign")
    @Nullable
    private CampaignGetItemData dynamicTextCampaign;
    @SerializedName("EndDate")
    @Nullable
    private String endDate;
    @SerializedName("ExcludedSites")
    @Nullable
    private ArrayOf<String> excludedSites;
    @SerializedName("Funds")
    private FundsParam funds;
    /**
     * Primitive long, so an absent "Id" reads as 0 rather than null.
     */
    @SerializedName("Id")
    private long id;
    @SerializedName("MobileAppCampaign")
    @Nullable
    private CampaignGetItemData mobileAppCampaign;
    @SerializedName("Name")
    private String name;
    @SerializedName("NegativeKeywords")
    @Nullable
    private ArrayOf<String> negativeWords;
    @SerializedName("Notification")
    private Notification notification;
    @SerializedName("RepresentedBy")
    private CampaignAssistant representedBy;
    /**
     * Boxed Long, so an absent "SourceId" can be told apart as null instead of 0.
     */
    @SerializedName("SourceId")
    @Nullable
    private Long sourceId;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("State")
    private CampaignState state;
    @SerializedName("Statistics")
    @Nullable
    private Statistics statistics;
    @SerializedName("Status")
    private CampaignStatus status;
    @SerializedName("StatusClarification")
    private String statusClarification;
    @SerializedName("StatusPayment")
    private StatusPayment statusPayment;
    @SerializedName("TextCampaign")
    @Nullable
    private CampaignGetItemData textCampaign;
    @SerializedName("TimeTargeting")
    private TimeTargeting timeTargeting;
    @SerializedName("TimeZone")
    private String timeZone;
    /**
     * Raw "Type" value from the JSON; it is not derived from which sub-object is present.
     */
    @SerializedName("Type")
    private CampaignType type;

    /**
     * Returns null when getCampaign finds no sub-object; callers turn that into UNKNOWN instead of
     * passing null on.
     */
    @Nullable
    private CampaignStrategy getStrategy() {
        CampaignGetItemData campaign = getCampaign();
        if (campaign == null) {
            return null;
        }

        return campaign.getBiddingStrategy();
    }

    /**
     * Checks dynamic text first, then mobile app, then text, and returns the first non-null one.
     * For example, if both mobileAppCampaign and textCampaign are set, the mobile app data is
     * returned and textCampaign is ignored.
     */
    @Nullable
    public CampaignGetItemData getCampaign() {
        if (dynamicTextCampaign != null) {
            return dynamicTextCampaign;
        }
        if (mobileAppCampaign != null) {
            return mobileAppCampaign;
        }
        if (textCampaign != null) {
            return textCampaign;
        }
        return null;
    }

    /**
     * Must keep the same check order as getCampaign so that the type reported matches the data
     * returned. It gives UNKNOWN when all three fields are null.
     */
    @NonNull
    public CampaignType getCampaignType() {
        if (dynamicTextCampaign != null) {
            return CampaignType.DYNAMIC_TEXT_CAMPAIGN;
        }
        if (mobileAppCampaign != null) {
            return CampaignType.MOBILE_APP_CAMPAIGN;
        }
        if (textCampaign != null) {
            return CampaignType.TEXT_CAMPAIGN;
        }
        return CampaignType.UNKNOWN;
    }

    /**
     * Gives UNKNOWN, never null, in three cases: there is no campaign data, the strategy has no
     * network part, or that part has no bidding strategy type.
     */
    @NonNull
    public CampaignStrategy.BiddingStrategyType getNetworkBiddingStrategy() {
        CampaignStrategy strategy = getStrategy();
        if (strategy != null) {
            CampaignStrategy.NetworkStrategy network = strategy.getNetwork();
            if (network != null && network.getBiddingStrategyType() != null) {
                return network.getBiddingStrategyType();
            }
        }
        return CampaignStrategy.BiddingStrategyType.UNKNOWN;
    }

    /**
     * Same fallback rules as getNetworkBiddingStrategy, applied to the search part of the
     * strategy.
     */
    @NonNull
    public CampaignStrategy.BiddingStrategyType getSearchBiddingStrategy() {
        CampaignStrategy strategy = getStrategy();
        if (strategy != null) {
            CampaignStrategy.SearchStrategy search = strategy.getSearch();
            if (search != null && search.getBiddingStrategyType() != null) {
                return search.getBiddingStrategyType();
            }
        }
        return CampaignStrategy.BiddingStrategyType.UNKNOWN;
    }

    /**
     * Returns false when there is no campaign data or its settings list is null, so an absent list
     * never counts as the option being enabled.
     */
    public boolean hasOption(@NonNull CampaignGetItemData.Option option) {
        CampaignGetItemData campaign = getCampaign();
        if (campaign == null) {
            return false;
        }

        ArrayList<CampaignGetItemData.Settings> settings = campaign.getSettings();
        if (settings == null) {
            return false;
        }

        // Pairs the option with YesNo.YES to make the probe; a stored setting for the same option
        // with NO should not match it.
        CampaignGetItemData.Settings yesSetting = new CampaignGetItemData.Settings(option, YesNo.YES);
        // Asks CollectionUtils.hasAny whether the settings list holds an entry that a
        // SettingMatcher built from this probe accepts.
        return CollectionUtils.hasAny(settings, new SettingMatcher(yesSetting, 4));
    }

    @Nullable
    public ArrayOf<String> getBlockedIps() {
        return blockedIps;
    }

    public String getClientInfo() {
        return clientInfo;
    }

    public String getCurrency() {
        return currency;
    }

    @Nullable
    public DailyBudget getDailyBudget() {
        return dailyBudget;
    }

    @Nullable
    public String getEndDate() {
        return endDate;
    }

    @Nullable
    public ArrayOf<String> getExcludedSites() {
        return excludedSites;
    }

    public FundsParam getFunds() {
        return funds;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public ArrayOf<String> getNegativeWords() {
        return negativeWords;
    }

    public Notification getNotification() {
        return notification;
    }

    public CampaignAssistant getRepresentedBy() {
        return representedBy;
    }

    @Nullable
    public Long getSourceId() {
        return sourceId;
    }

    public String getStartDate() {
        return startDate;
    }

    public CampaignState getState() {
        return state;
    }

    @Nullable
    public Statistics getStatistics() {
        return statistics;
    }

    public CampaignStatus getStatus() {
        return status;
    }

    public String getStatusClarification() {
        return statusClarification;
    }

    public StatusPayment getStatusPayment() {
        return statusPayment;
    }

    public TimeTargeting getTimeTargeting() {
        return timeTargeting;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Can differ from getCampaignType, which is worked out from the sub-object fields instead of
     * read from JSON.
     */
    public CampaignType getType() {
        return type;
    }

    /**
     * Null is accepted here, which clears the daily budget.
     */
    public void setDailyBudget(@Nullable DailyBudget dailyBudget) {
        this.dailyBudget = dailyBudget;
    }

    /**
     * Does not clear the other two sub-object fields, so if any is already set, getCampaign's
     * precedence decides which one wins.
     */
    public void setDynamicTextCampaign(@NonNull CampaignGetItemData dynamicTextCampaign) {
        this.dynamicTextCampaign = dynamicTextCampaign;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * If dynamicTextCampaign is also set, this value is hidden from getCampaign and
     * getCampaignType.
     */
    public void setMobileAppCampaign(@NonNull CampaignGetItemData mobileAppCampaign) {
        this.mobileAppCampaign = mobileAppCampaign;
    }

    public void setState(CampaignState state) {
        this.state = state;
    }

    /**
     * Text data has the lowest precedence, so it is seen only when neither of the other two fields
     * is set.
     */
    public void setTextCampaign(@NonNull CampaignGetItemData textCampaign) {
        this.textCampaign = textCampaign;
    }
}
