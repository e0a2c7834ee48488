/*
 * Holds a campaign's price management strategy, split into a search part and a network part. Each
 * part is a BaseStrategy subclass that adds its BiddingStrategyType, and the network part also
 * adds the NetworkDefault parameters. Gson fills the fields by SerializedName, and either part may
 * be null when its key is absent.
 */
package ru.yandex.direct.web.api5.campaign.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Настройки стратегии управления ценами для кампании.
 */
public class CampaignStrategy {
    @SerializedName("Search")
    private SearchStrategy mSearchStrategy;
    @SerializedName("Network")
    private NetworkStrategy mNetworkStrategy;

    @Nullable
    public NetworkStrategy getNetwork() {
        return mNetworkStrategy;
    }

    @Nullable
    public SearchStrategy getSearch() {
        return mSearchStrategy;
    }

    public static class NetworkStrategy extends BaseStrategy {
        @SerializedName("NetworkDefault")
        private CampaignGetItemData.NetworkDefault mNetworkDefault;

        @SerializedName("BiddingStrategyType")
        private BiddingStrategyType mBiddingStrategyType;

        @Nullable
        public BiddingStrategyType getBiddingStrategyType() {
            return mBiddingStrategyType;
        }

        @Nullable
        public CampaignGetItemData.NetworkDefault getNetworkDefault() {
            return mNetworkDefault;
        }
    }

    public static class SearchStrategy extends BaseStrategy {
        @SerializedName("BiddingStrategyType")
        private BiddingStrategyType mBiddingStrategyType;

        @Nullable
        public BiddingStrategyType getBiddingStrategyType() {
            return mBiddingStrategyType;
        }
    }

    /**
     * Without SerializedName annotations the JSON strings must equal the constant names; Gson
     * reads a string that matches none as null, so getBiddingStrategyType can return null even
     * when the key is present.
     */
    public enum BiddingStrategyType {
        UNKNOWN,
        SERVING_OFF,
        HIGHEST_POSITION,
        MAXIMUM_COVERAGE,
        NETWORK_DEFAULT,
        WB_MAXIMUM_CLICKS,
        WB_MAXIMUM_CONVERSION_RATE,
        WB_MAXIMUM_APP_INSTALLS,
        WEEKLY_CLICK_PACKAGE,
        AVERAGE_CPA,
        AVERAGE_CPC,
        AVERAGE_CPI,
        AVERAGE_ROI
    }
}
