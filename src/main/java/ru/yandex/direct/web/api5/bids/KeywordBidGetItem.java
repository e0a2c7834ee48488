/*
 * Maps one keyword bid entry from a Gson-parsed response, keeping the nested JSON shape in private
 * static classes and flattening it through getters. Network and search bids are nested objects:
 * the amount getters return FundsAmount.zero() when the whole block is absent, and the coverage
 * and auction list getters return null when any level of the path is missing.
 */
package ru.yandex.direct.web.api5.bids;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.banners.CoverageInfo;

import com.google.gson.annotations.SerializedName;

public class KeywordBidGetItem {

    @SerializedName("AdGroupId") private long adGroupId;
    @SerializedName("CampaignId") private long campaignId;
    @SerializedName("KeywordId") private long keywordId;
    @Nullable
    @SerializedName("Network") private NetworkBid networkBid;
    @Nullable
    @SerializedName("Search") private SearchBid searchBid;
    @Nullable
    @SerializedName("ServingStatus") private ServingStatus servingStatus;

    /**
     * Walks Network, then Coverage, then CoverageItems; a null at any level yields null rather
     * than an empty list.
     */
    @Nullable
    public List<CoverageInfo> getNetworkCoverage() {
        return networkBid == null || networkBid.coverage == null ? null : networkBid.coverage.coverageItems;
    }

    @Nullable
    public List<AuctionBid> getSearchBids() {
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

    /**
     * An absent Network block yields zero, and a present block with no "Bid" key also yields
     * fromLong(0), since the long field keeps its default of 0.
     */
    @NonNull
    public FundsAmount getNetworkBid() {
        return networkBid == null ? FundsAmount.zero() : FundsAmount.fromLong(networkBid.bid);
    }

    @NonNull
    public FundsAmount getSearchBid() {
        return searchBid == null ? FundsAmount.zero() : FundsAmount.fromLong(searchBid.bid);
    }

    @Nullable
    public ServingStatus getServingStatus() {
        return servingStatus;
    }

    /**
     * Gson matches these constants to JSON strings by their names, since no SerializedName is
     * given.
     */
    public enum ServingStatus {
        ELIGIBLE, RARELY_SERVED
    }

    public static class NetworkBid {
        @SerializedName("Bid")
        private long bid;
        @Nullable
        @SerializedName("Coverage") private Coverage coverage;

        private NetworkBid() {}
    }

    public static class Coverage {
        @Nullable
        @SerializedName("CoverageItems") private List<CoverageInfo> coverageItems;
    }

    public static class SearchBid {
        @SerializedName("Bid")
        private long bid;
        @Nullable
        @SerializedName("AuctionBids") private AuctionBids auctionBids;

        private SearchBid() {}
    }

    public static class AuctionBids {
        @Nullable
        @SerializedName("AuctionBidItems")
        private List<AuctionBid> mAuctionBidItems;

        private AuctionBids() {}
    }
}
