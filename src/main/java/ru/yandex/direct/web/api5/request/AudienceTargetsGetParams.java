/*
 * Builds the parameters of a "get" request for audience targets, which BaseGet wraps and Gson
 * writes out under the keys given by the SerializedName annotations. By default the request asks
 * for every FieldName and has an empty selection. Each setter fills one selection list with a
 * single id and returns the same object, so calls can be chained. Because the class extends
 * BaseGet.BaseParams, it also carries the optional Page that is set through setPage.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AudienceTargetsGetParams extends BaseGet.BaseParams {
    @NonNull
    @SerializedName("SelectionCriteria")
    private final SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * Holds every FieldName constant, so the response includes all eight fields; Arrays.asList
     * gives a fixed-size list.
     */
    @NonNull
    @SerializedName("FieldNames")
    private final List<FieldName> fieldNames = Arrays.asList(FieldName.values());

    public enum FieldName {
        @SerializedName("Id") ID,
        @SerializedName("AdGroupId") AD_GROUP_ID,
        @SerializedName("CampaignId") CAMPAIGN_ID,
        @SerializedName("RetargetingListId") RETARGETING_LIST_ID,
        @SerializedName("InterestId") INTEREST_ID,
        @SerializedName("ContextBid") CONTEXT_BID,
        @SerializedName("StrategyPriority") STRATEGY_PRIORITY,
        @SerializedName("State") STATE,
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    public class SelectionCriteria {
        @Nullable
        @SerializedName("AdGroupIds")
        private List<Long> adGroupIds;
        @Nullable
        @SerializedName("CampaignIds")
        private List<Long> campaignIds;
        @Nullable
        @SerializedName("Ids")
        private List<Long> ids;
        @Nullable
        @SerializedName("InterestIds")
        private List<Long> interestIds;
        @Nullable
        @SerializedName("RetargetingListIds")
        private List<Long> retargetingListIds;
        @Nullable
        @SerializedName("States")
        private List<State> states;
    }

    /**
     * Values are written as "ON" and "SUSPENDED" when the states list is serialized.
     */
    public enum State {
        @SerializedName("ON") ON,
        @SerializedName("SUSPENDED") SUSPENDED,
    }

    @NonNull
    public AudienceTargetsGetParams setAdGroupId(@Nullable Long adGroupId) {
        // Passing null clears the criterion; any other value replaces an earlier list with an
        // immutable one-element list, for example 42 gives AdGroupIds [42].
        selectionCriteria.adGroupIds = adGroupId == null ? null : Collections.singletonList(adGroupId);
        return this;
    }

    @NonNull
    public AudienceTargetsGetParams setAudienceTargetId(@Nullable Long audienceTargetId) {
        selectionCriteria.ids = audienceTargetId == null ? null : Collections.singletonList(audienceTargetId);
        return this;
    }

    @NonNull
    public AudienceTargetsGetParams setCampaignId(@Nullable Long campaignId) {
        selectionCriteria.campaignIds = campaignId == null ? null : Collections.singletonList(campaignId);
        return this;
    }
}
