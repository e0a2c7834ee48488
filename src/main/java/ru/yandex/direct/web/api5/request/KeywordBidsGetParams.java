/*
 * Builds the parameter object for a keyword-bids get request, which Gson writes as JSON under the
 * serialized names on each field and enum constant. A new instance starts with a short default set
 * of requested fields and an empty selection. forAllFields widens every field list to all enum
 * values and sets the campaigns. Each fluent setter fills one selection list and returns the same
 * object, so calls can be chained.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KeywordBidsGetParams extends BaseGet.BaseParams {
    /**
     * Default general fields are keyword id, strategy priority and serving status; ad group and
     * campaign ids are requested only after forAllFields.
     */
    @SerializedName("FieldNames")
    private ArrayList<FieldName> fieldNames = new ArrayList<>(
            Arrays.asList(FieldName.KEYWORD_ID, FieldName.STRATEGY_PRIORITY, FieldName.SERVING_STATUS));

    @SerializedName("SearchFieldNames")
    private ArrayList<SearchFieldName> searchFieldNames = new ArrayList<>(
            Arrays.asList(SearchFieldName.AUCTION_BIDS, SearchFieldName.BID));

    @SerializedName("NetworkFieldNames")
    private ArrayList<NetworkFieldName> networkFieldNames = new ArrayList<>(
            Arrays.asList(NetworkFieldName.COVERAGE, NetworkFieldName.BID));

    /**
     * Starts as an empty object, so setters can write into it without a null check; each of its
     * lists stays null until a setter or forAllFields fills it.
     */
    @SerializedName("SelectionCriteria")
    private SelectionCriteria selectionCriteria = new SelectionCriteria();

    static public class SelectionCriteria {
        @SerializedName("AdGroupIds")
        private List<Long> adGroupIds;

        @SerializedName("CampaignIds")
        private List<Long> campaignIds;

        @SerializedName("KeywordIds")
        private List<Long> keywordIds;

        @SerializedName("ServingStatuses")
        private List<ServingStatus> servingStatuses;
    }

    static public enum FieldName {
        @SerializedName("KeywordId") KEYWORD_ID,
        @SerializedName("AdGroupId") AD_GROUP_ID,
        @SerializedName("CampaignId") CAMPAIGN_ID,
        @SerializedName("StrategyPriority") STRATEGY_PRIORITY,
        @SerializedName("ServingStatus") SERVING_STATUS;
    }

    public static enum ServingStatus {
        @SerializedName("ELIGIBLE") ELIGIBLE,
        @SerializedName("RARELY_SERVED") RARELY_SERVED;
    }

    public static enum NetworkFieldName {
        @SerializedName("Bid") BID,
        @SerializedName("Coverage") COVERAGE;
    }

    public static enum SearchFieldName {
        @SerializedName("Bid") BID,
        @SerializedName("AuctionBids") AUCTION_BIDS;
    }

    /**
     * Replaces all three field lists with every constant of their enums, so the general list has
     * five names instead of the default three. The caller's campaign list is kept as is, not
     * copied, so later changes to it show up in the request.
     */
    public static @NonNull
    KeywordBidsGetParams forAllFields(@NonNull List<Long> campaignIds) {
        KeywordBidsGetParams request = new KeywordBidsGetParams();
        request.fieldNames = new ArrayList<>(Arrays.asList(FieldName.values()));
        request.networkFieldNames = new ArrayList<>(Arrays.asList(NetworkFieldName.values()));
        request.searchFieldNames = new ArrayList<>(Arrays.asList(SearchFieldName.values()));
        request.selectionCriteria.campaignIds = campaignIds;
        return request;
    }

    public @NonNull
    KeywordBidsGetParams setAdGroupId(long id) {
        // Builds a fresh list on each call, so a second call drops the first id instead of adding
        // to it.
        selectionCriteria.adGroupIds = new ArrayList<>();
        selectionCriteria.adGroupIds.add(id);
        return this;
    }

    private @NonNull
    KeywordBidsGetParams setCampaignIds(@NonNull List<Long> ids) {
        this.selectionCriteria.campaignIds = ids;
        return this;
    }

    /**
     * Устанавливает ограничение на список кампаний
     */
    public @NonNull
    KeywordBidsGetParams setCampaignId(long id) {
        // Wraps the id in an immutable one-element list, which replaces any campaign list set
        // before.
        return setCampaignIds(Collections.singletonList(id));
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public @NonNull
    KeywordBidsGetParams setKeywordIds(@NonNull List<Long> ids) {
        selectionCriteria.keywordIds = ids;
        return this;
    }
}
