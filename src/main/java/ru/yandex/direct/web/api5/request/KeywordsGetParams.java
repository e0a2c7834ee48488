/*
 * Builds the parameter object for a keywords get request, serialized by Gson under the names on
 * its fields and enum constants. A new instance asks for six basic fields and has an empty
 * selection. forAllFields asks for every Field constant and sets the campaigns, and each fluent
 * setter replaces one selection list and returns this for chaining. The ad group and keyword
 * setters copy their input, while the campaign setters keep the list they are given.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KeywordsGetParams extends BaseGet.BaseParams {
    /**
     * Marked nullable, yet it is initialized and only ever replaced with non-null lists in this
     * class; it defaults to id, keyword, ad group, campaign, state and status.
     */
    @SerializedName("FieldNames")
    @Nullable
    private ArrayList<Field> fieldNames = new ArrayList<>(Arrays.asList(Field.ID,
            Field.KEYWORD, Field.AD_GROUP_ID, Field.CAMPAIGN_ID,
            Field.STATE, Field.STATUS));

    @SerializedName("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * Each criteria list stays null until it is set; the Status and State enums supply the values
     * for the statuses and states lists, which no method here sets.
     */
    public static class SelectionCriteria {
        public static enum Status {
            @SerializedName("ACCEPTED") ACCEPTED,
            @SerializedName("DRAFT") DRAFT,
            @SerializedName("REJECTED") REJECTED
        }

        public static enum State {
            @SerializedName("OFF") OFF,
            @SerializedName("ON") ON,
            @SerializedName("SUSPENDED") SUSPENDED
        }

        @SerializedName("AdGroupIds")
        private List<Long> adGroupIds;

        @SerializedName("CampaignIds")
        private List<Long> campaignIds;

        @SerializedName("Ids")
        private List<Long> ids;

        @SerializedName("States")
        private List<State> states;

        @SerializedName("Statuses")
        private List<Status> statuses;
    }

    static public enum Field {
        @SerializedName("Id") ID,
        @SerializedName("Keyword") KEYWORD,
        @SerializedName("State") STATE,
        @SerializedName("Status") STATUS,
        @SerializedName("AdGroupId") AD_GROUP_ID,
        @SerializedName("CampaignId") CAMPAIGN_ID,
        @SerializedName("Bid") BID,
        @SerializedName("ContextBid") CONTEXT_BID,
        @SerializedName("StrategyPriority") STRATEGY_PRIORITY,
        @SerializedName("UserParam1") USER_PARAM_1,
        @SerializedName("UserParam2") USER_PARAM_2,
        @SerializedName("Productivity") PRODUCTIVITY,
        @SerializedName("StatisticsSearch") STATISTICS_SEARCH,
        @SerializedName("StatisticsNetwork") STATISTICS_NETWORK
    }

    /**
     * Requests all fourteen Field constants and keeps the caller's campaign list by reference.
     */
    public static @NonNull
    KeywordsGetParams forAllFields(@NonNull List<Long> campaignIds) {
        KeywordsGetParams request = new KeywordsGetParams();
        request.fieldNames = new ArrayList<>(Arrays.asList(Field.values()));
        request.selectionCriteria.campaignIds = campaignIds;
        return request;
    }

    public @NonNull
    KeywordsGetParams setAdGroupId(long id) {
        // Builds a fresh list on each call, so a second call drops the first id instead of adding
        // to it.
        selectionCriteria.adGroupIds = new ArrayList<>();
        selectionCriteria.adGroupIds.add(id);
        return this;
    }

    public @NonNull
    KeywordsGetParams setAdGroupIds(@NonNull List<Long> ids) {
        // Copies the input, so later changes to the caller's list do not reach the request.
        selectionCriteria.adGroupIds = new ArrayList<>(ids);
        return this;
    }

    /**
     * Устанавливает ограничение на список кампаний
     */
    public @NonNull
    KeywordsGetParams setCampaignId(long id) {
        // Passes an immutable one-element list, which replaces any campaigns set earlier.
        return setCampaignIds(Collections.singletonList(id));
    }

    public @NonNull
    KeywordsGetParams setCampaignIds(@NonNull List<Long> ids) {
        selectionCriteria.campaignIds = ids;
        return this;
    }

    public @NonNull
    KeywordsGetParams setKeywordIds(@NonNull List<Long> ids) {
        // Fills the criteria key Ids, which holds keyword ids here; the input is copied.
        selectionCriteria.ids = new ArrayList<>(ids);
        return this;
    }
}
