/*
 * Collects bid changes into the body of a "set" request, one KeywordBids entry per target. Callers
 * may call addBid any number of times. Each call reduces its ids to a single target and appends an
 * item, and getBids exposes the same list that gets serialized. Bid amounts arrive as FundsAmount
 * and are stored as longs inside each item.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the "set" method. Fields are sent under their SerializedName names, so the Java
 * names can change freely.
 */
public class BidsSet implements Serializable {
    @NonNull
    @SerializedName("method")
    private final String method = "set";

    @SerializedName("params")
    private Params params;

    public BidsSet() {
        params = new Params();
    }

    /**
     * Keeps only the most specific id: a keyword id wins over an ad group id, which wins over a
     * campaign id. For campaignId 5, adGroupId 7 and keywordId null, the item holds only AdGroupId
     * 7. If all three ids are null, IllegalArgumentException is thrown and nothing is added.
     */
    public void addBid(@Nullable Long campaignId, @Nullable Long adGroupId, @Nullable Long keywordId,
                       @Nullable FundsAmount searchBid, @Nullable FundsAmount networkBid) {
        if (keywordId != null) {
            params.keywordBids.add(new KeywordBidSetItem(null, null, keywordId, searchBid, networkBid));
        } else if (adGroupId != null) {
            params.keywordBids.add(new KeywordBidSetItem(null, adGroupId, null, searchBid, networkBid));
        } else if (campaignId != null) {
            params.keywordBids.add(new KeywordBidSetItem(campaignId, null, null, searchBid, networkBid));
        } else {
            throw new IllegalArgumentException("Expected at least one of ids to be not null.");
        }
    }

    /**
     * A non-null list targets only its keywords: campaignId and adGroupId are ignored and null
     * entries are skipped. An empty list adds nothing and does not throw. Every item created here
     * gets the same two bids.
     */
    public void addBid(@Nullable Long campaignId, @Nullable Long adGroupId, @Nullable List<Long> keywordIds,
                       @Nullable FundsAmount searchBid, @Nullable FundsAmount networkBid) {
        if (keywordIds != null) {
            for (Long keywordId : keywordIds) {
                if (keywordId != null) {
                    params.keywordBids.add(new KeywordBidSetItem(null, null, keywordId, searchBid, networkBid));
                }
            }
        } else {
            // The cast selects the single-id overload; a bare null would match both overloads and
            // would not compile.
            addBid(campaignId, adGroupId, (Long) null, searchBid, networkBid);
        }
    }

    /**
     * Returns the list that gets serialized, not a copy, so bids added by later addBid calls
     * appear in it.
     */
    @NonNull
    public List<? extends KeywordBidSetItem> getBids() {
        return params.keywordBids;
    }

    public static class Params {
        @NonNull
        @SerializedName("KeywordBids")
        private ArrayList<KeywordBidSetItem> keywordBids = new ArrayList<>();
    }

    public static class KeywordBidSetItem {
        @Nullable
        @SerializedName("CampaignId")
        private Long campaignId;

        @Nullable
        @SerializedName("AdGroupId")
        private Long adGroupId;

        @Nullable
        @SerializedName("KeywordId")
        private Long keywordId;

        @Nullable
        @SerializedName("SearchBid")
        private Long searchBid;

        @Nullable
        @SerializedName("NetworkBid")
        private Long networkBid;

        public KeywordBidSetItem(@Nullable Long campaignId, @Nullable Long adGroupId,
                                 @Nullable Long keywordId, @Nullable FundsAmount searchBid,
                                 @Nullable FundsAmount networkBid) {
            this.campaignId = campaignId;
            this.adGroupId = adGroupId;
            this.keywordId = keywordId;
            // A null bid stays null; any other amount is kept as its long value.
            this.searchBid = searchBid == null ? null : searchBid.longValue();
            this.networkBid = networkBid == null ? null : networkBid.longValue();
        }

        @Nullable
        public Long getAdGroupId() {
            return adGroupId;
        }

        @Nullable
        public Long getCampaignId() {
            return campaignId;
        }

        @Nullable
        public Long getKeywordId() {
            return keywordId;
        }

        @Nullable
        public Long getNetworkBid() {
            return networkBid;
        }

        @Nullable
        public Long getSearchBid() {
            return searchBid;
        }
    }
}
