/*
 * Builds the body of a "setAuto" request, where each KeywordBids item pairs a target id with a
 * BiddingRule. A factory picks the strategy and creates a Builder holding one item. The with
 * methods then retarget or split that item, and the set methods tune the rule. Every item shares
 * the rule object of the first item, so the bid ceiling and increase percent apply to all items
 * whatever the call order. build hands back the instance under construction, so builder calls made
 * afterwards still change it.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

public class BidsSetAuto implements Serializable {
    @NonNull
    @SerializedName("method")
    private final String method = "setAuto";

    @NonNull
    @SerializedName("params")
    private final Params params;

    private BidsSetAuto() {
        params = new Params();
    }

    @NonNull
    public static Builder forNetworkByCoverage(int targetCoverage) {
        return new Builder(new BiddingRule(new NetworkByCoverage(targetCoverage)));
    }

    @NonNull
    public static Builder forSearchByTrafficVolume(int targetTrafficVolume) {
        return new Builder(new BiddingRule(new SearchByTrafficVolume(targetTrafficVolume)));
    }

    public static final class Builder {
        @NonNull
        private BidsSetAuto bidsSetAuto = new BidsSetAuto();

        /**
         * Starts with exactly one item. The list never becomes empty afterwards, because
         * withKeywordIds clears it only when it is about to add at least one item, and that keeps
         * getCanonicalItem valid.
         */
        public Builder(@NonNull BiddingRule rule) {
            bidsSetAuto.params.keywordBids.add(new KeywordBidSetAutoItem(rule));
        }

        @NonNull
        public Builder setBidCeiling(@NonNull FundsAmount bidCeiling) {
            // Rules made by the factories have only one of the two strategies set, so only that
            // one is written. Until this is called, BidCeiling is sent as 0 because the field is a
            // primitive.
            BiddingRule rule = getCanonicalItem().biddingRule;
            if (rule.searchByTrafficVolume != null) {
                rule.searchByTrafficVolume.bidCeiling = bidCeiling.longValue();
            }
            if (rule.networkByCoverage != null) {
                rule.networkByCoverage.bidCeiling = bidCeiling.longValue();
            }
            return this;
        }

        @NonNull
        public Builder setIncreasePercent(int increasePercent) {
            // Like the bid ceiling, the increase percent stays 0 on the wire unless set here.
            BiddingRule rule = getCanonicalItem().biddingRule;
            if (rule.searchByTrafficVolume != null) {
                rule.searchByTrafficVolume.increasePercent = increasePercent;
            }
            if (rule.networkByCoverage != null) {
                rule.networkByCoverage.increasePercent = increasePercent;
            }
            return this;
        }

        /**
         * Moves items without a keyword id to the ad group and clears their campaign id, so the
         * group wins over any campaign set earlier. After withKeywordIds every item has a keyword
         * id and this changes nothing. If called before withKeywordIds, the group id is lost when
         * the items are rebuilt.
         */
        @NonNull
        public Builder withAdGroupId(@Nullable Long adGroupId) {
            if (adGroupId == null) {
                return this;
            }
            for (KeywordBidSetAutoItem item : bidsSetAuto.params.keywordBids) {
                if (item.keywordId != null) {
                    continue;
                }

                item.adGroupId = adGroupId;
                item.campaignId = null;
            }
            return this;
        }

        /**
         * Only items with neither a keyword id nor an ad group id take the campaign id. So
         * withCampaignId(1).withAdGroupId(2) and withAdGroupId(2).withCampaignId(1) both end with
         * AdGroupId 2 and no CampaignId. A null argument clears the campaign id of those items.
         */
        @NonNull
        public Builder withCampaignId(@Nullable Long campaignId) {
            for (KeywordBidSetAutoItem item : bidsSetAuto.params.keywordBids) {
                if (item.keywordId != null || item.adGroupId != null) {
                    continue;
                }

                item.campaignId = campaignId;
            }
            return this;
        }

        @NonNull
        public Builder withKeywordIds(@Nullable List<Long> keywordIds) {
            // A null or empty list leaves the current target unchanged.
            if (keywordIds == null || keywordIds.isEmpty()) {
                return this;
            }
            KeywordBidSetAutoItem canonicalItem = getCanonicalItem();
            // Replaces every item and drops any campaign or ad group id. The rule is read before
            // the clear and passed to each new item by reference. For ids 11 and 12, the body gets
            // two items, KeywordId 11 and KeywordId 12, sharing one BiddingRule.
            bidsSetAuto.params.keywordBids.clear();

            for (Long keywordId : keywordIds) {
                KeywordBidSetAutoItem item = new KeywordBidSetAutoItem(canonicalItem.biddingRule);
                item.keywordId = keywordId;
                bidsSetAuto.params.keywordBids.add(item);
            }
            return this;
        }

        @NonNull
        private KeywordBidSetAutoItem getCanonicalItem() {
            // The first item's rule is the one object all items share, so reading it here is
            // enough for the setters.
            return bidsSetAuto.params.keywordBids.get(0);
        }

        @NonNull
        public BidsSetAuto build() {
            return bidsSetAuto;
        }
    }

    public static class Params {
        @NonNull
        @SerializedName("KeywordBids")
        private List<KeywordBidSetAutoItem> keywordBids = new ArrayList<>();
    }

    public static class KeywordBidSetAutoItem {
        @Nullable
        @SerializedName("CampaignId")
        private Long campaignId;

        @Nullable
        @SerializedName("AdGroupId")
        private Long adGroupId;

        @Nullable
        @SerializedName("KeywordId")
        private Long keywordId;

        @NonNull
        @SerializedName("BiddingRule")
        private final BiddingRule biddingRule;

        private KeywordBidSetAutoItem(@NonNull BiddingRule biddingRule) {
            this.biddingRule = biddingRule;
        }
    }

    public static class BiddingRule {
        @Nullable
        @SerializedName("SearchByTrafficVolume")
        private SearchByTrafficVolume searchByTrafficVolume;

        @Nullable
        @SerializedName("NetworkByCoverage")
        private NetworkByCoverage networkByCoverage;

        private BiddingRule(@NonNull SearchByTrafficVolume searchByTrafficVolume) {
            this.searchByTrafficVolume = searchByTrafficVolume;
        }

        private BiddingRule(@NonNull NetworkByCoverage networkByCoverage) {
            this.networkByCoverage = networkByCoverage;
        }
    }

    public static class SearchByTrafficVolume {
        @SerializedName("TargetTrafficVolume")
        private int targetTrafficVolume;

        @SerializedName("BidCeiling")
        private long bidCeiling;

        @SerializedName("IncreasePercent")
        private int increasePercent;

        private SearchByTrafficVolume(int targetTrafficVolume) {
            this.targetTrafficVolume = targetTrafficVolume;
        }
    }

    public static class NetworkByCoverage {
        @SerializedName("TargetCoverage")
        private int targetCoverage;

        @SerializedName("BidCeiling")
        private long bidCeiling;

        @SerializedName("IncreasePercent")
        private int increasePercent;

        private NetworkByCoverage(int targetCoverage) {
            this.targetCoverage = targetCoverage;
        }
    }
}
