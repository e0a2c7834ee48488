package ru.yandex.direct.web.api5.bids;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.banners.CoverageInfo;

import unnamed.NameAlias;

public class KeywordBidGetItem {

    @NameAlias("AdGroupId") private long adGroupId;
    @NameAlias("CampaignId") private long campaignId;
    @NameAlias("KeywordId") private long keywordId;
    @Nullable
    @NameAlias("Network") private NetworkBid networkBid;
    @Nullable
    @NameAlias("Search") private SearchBid searchBid;
    @Nullable
    @NameAlias("ServingStatus") private ServingStatus servingStatus;

    @Nullable
    public List<CoverageInfo> getNetworkCoverage() {
        // Returns null if the network part, its coverage, or the item list is missing. Each level
        // is nullable.
        return networkBid == null || networkBid.coverage == null ? null : networkBid.coverage.coverageItems;
    }

    @Nullable
    public List<AuctionBid> getSearchBids() {
        // Follows the same null chain: a missing search part, auction block, or item list gives
        // null.
        return searchBid == null || searchBid.auctionBids == null ? null : searchBid.auctionBids.mAuctionBidItems;
    }

    public long getAdGroupId() {
        return adGroupId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public long getKeywordId() {
        return keywordId;
    }

    @NonNull
    public FundsAmount getNetworkBid() {
        // A missing network part reads as zero, so callers cannot tell no bid apart from a zero
        // bid.
        return networkBid == null ? FundsAmount.zero() : FundsAmount.fromLong(networkBid.bid);
    }

    @NonNull
    public FundsAmount getSearchBid() {
        // Uses the same zero fallback when the search part is missing.
        return searchBid == null ? FundsAmount.zero() : FundsAmount.fromLong(searchBid.bid);
    }

    @Nullable
    public ServingStatus getServingStatus() {
        return servingStatus;
    }

    public enum ServingStatus {
        ELIGIBLE, RARELY_SERVED
    }

    public static class NetworkBid {
        @NameAlias("Bid")
        private long bid;
        @Nullable
        @NameAlias("Coverage") private Coverage coverage;

        /**
         * Private, so no caller can build this directly.
         */
        private NetworkBid() {}
    }

    public static class Coverage {
        @Nullable
        @NameAlias("CoverageItems") private List<CoverageInfo> coverageItems;
    }

    public static class SearchBid {
        @NameAlias("Bid")
        private long bid;
        @Nullable
        @NameAlias("AuctionBids") private AuctionBids auctionBids;

        private SearchBid() {}
    }

    public static class AuctionBids {
        @Nullable
        @NameAlias("AuctionBidItems")
        private List<AuctionBid> mAuctionBidItems;

        private AuctionBids() {}
    }
}
