package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.NameAlias;

/**
 * Parameters for reading keywords. By default six fields are asked for: Id, Keyword, AdGroupId,
 * CampaignId, State and Status.
 */
public class KeywordsGetParams extends BaseGet.BaseParams {
    @NameAlias("FieldNames")
    @Nullable
    private ArrayList<Field> fieldNames = new ArrayList<>(Arrays.asList(Field.ID,
            Field.KEYWORD, Field.AD_GROUP_ID, Field.CAMPAIGN_ID,
            Field.STATE, Field.STATUS));

    @NameAlias("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * Each criterion stays null until it is set.
     */
    public static class SelectionCriteria {
        public static enum Status {
            @NameAlias("ACCEPTED") ACCEPTED,
            @NameAlias("DRAFT") DRAFT,
            @NameAlias("REJECTED") REJECTED
        }

        public static enum State {
            @NameAlias("OFF") OFF,
            @NameAlias("ON") ON,
            @NameAlias("SUSPENDED") SUSPENDED
        }

        @NameAlias("AdGroupIds")
        private List<Long> adGroupIds;

        @NameAlias("CampaignIds")
        private List<Long> campaignIds;

        @NameAlias("Ids")
        private List<Long> ids;

        @NameAlias("States")
        private List<State> states;

        @NameAlias("Statuses")
        private List<Status> statuses;
    }

    static public enum Field {
        @NameAlias("Id") ID,
        @NameAlias("Keyword") KEYWORD,
        @NameAlias("State") STATE,
        @NameAlias("Status") STATUS,
        @NameAlias("AdGroupId") AD_GROUP_ID,
        @NameAlias("CampaignId") CAMPAIGN_ID,
        @NameAlias("Bid") BID,
        @NameAlias("ContextBid") CONTEXT_BID,
        @NameAlias("StrategyPriority") STRATEGY_PRIORITY,
        @NameAlias("UserParam1") USER_PARAM_1,
        @NameAlias("UserParam2") USER_PARAM_2,
        @NameAlias("Productivity") PRODUCTIVITY,
        @NameAlias("StatisticsSearch") STATISTICS_SEARCH,
        @NameAlias("StatisticsNetwork") STATISTICS_NETWORK
    }

    /**
     * Asks for all fourteen Field values and filters by the given campaigns. That list is stored
     * without copying.
     */
    public static @NonNull
    KeywordsGetParams forAllFields(@NonNull List<Long> campaignIds) {
        KeywordsGetParams request = new KeywordsGetParams();
        request.fieldNames = new ArrayList<>(Arrays.asList(Field.values()));
        request.selectionCriteria.campaignIds = campaignIds;
        return request;
    }

    /**
     * Replaces any earlier ad group filter with a one-element list.
     */
    public @NonNull
    KeywordsGetParams setAdGroupId(long id) {
        selectionCriteria.adGroupIds = new ArrayList<>();
        selectionCriteria.adGroupIds.add(id);
        return this;
    }

    public @NonNull
    KeywordsGetParams setAdGroupIds(@NonNull List<Long> ids) {
        // The list is copied, so later changes to the caller's list do not reach the request.
        selectionCriteria.adGroupIds = new ArrayList<>(ids);
        return this;
    }

    /**
     * Устанавливает ограничение на список кампаний
     */
    public @NonNull
    KeywordsGetParams setCampaignId(long id) {
        return setCampaignIds(Collections.singletonList(id));
    }

    /**
     * Unlike the ad group and keyword setters, this keeps the caller's list itself.
     */
    public @NonNull
    KeywordsGetParams setCampaignIds(@NonNull List<Long> ids) {
        selectionCriteria.campaignIds = ids;
        return this;
    }

    public @NonNull
    KeywordsGetParams setKeywordIds(@NonNull List<Long> ids) {
        // Keyword ids go into the criterion named Ids here, not KeywordIds as in the bids request.
        selectionCriteria.ids = new ArrayList<>(ids);
        return this;
    }
}
