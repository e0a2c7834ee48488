package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.NameAlias;

/**
 * Parameters for getting audience targets. Extending BaseGet.BaseParams adds the optional Page.
 * Setters return this so calls can be chained.
 */
public class AudienceTargetsGetParams extends BaseGet.BaseParams {
    @NonNull
    @NameAlias("SelectionCriteria")
    private final SelectionCriteria selectionCriteria = new SelectionCriteria();

    /**
     * Every FieldName is requested by default. Arrays.asList gives a fixed-size list, so entries
     * cannot be added or removed.
     */
    @NonNull
    @NameAlias("FieldNames")
    private final List<FieldName> fieldNames = Arrays.asList(FieldName.values());

    public enum FieldName {
        @NameAlias("Id") ID,
        @NameAlias("AdGroupId") AD_GROUP_ID,
        @NameAlias("CampaignId") CAMPAIGN_ID,
        @NameAlias("RetargetingListId") RETARGETING_LIST_ID,
        @NameAlias("InterestId") INTEREST_ID,
        @NameAlias("ContextBid") CONTEXT_BID,
        @NameAlias("StrategyPriority") STRATEGY_PRIORITY,
        @NameAlias("State") STATE,
    }

    @SuppressWarnings("PMD.UnusedPrivateField")
    public class SelectionCriteria {
        @Nullable
        @NameAlias("AdGroupIds")
        private List<Long> adGroupIds;
        @Nullable
        @NameAlias("CampaignIds")
        private List<Long> campaignIds;
        @Nullable
        @NameAlias("Ids")
        private List<Long> ids;
        @Nullable
        @NameAlias("InterestIds")
        private List<Long> interestIds;
        @Nullable
        @NameAlias("RetargetingListIds")
        private List<Long> retargetingListIds;
        @Nullable
        @NameAlias("States")
        private List<State> states;
    }

    public enum State {
        @NameAlias("ON") ON,
        @NameAlias("SUSPENDED") SUSPENDED,
    }

    /**
     * Each setter replaces its criterion. Null drops it, and any other value becomes a one-element
     * list that cannot be modified.
     */
    @NonNull
    public AudienceTargetsGetParams setAdGroupId(@Nullable Long adGroupId) {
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
