/*
 * Holds one keyword as Gson reads it from a JSON response: ids, text, bids, state, moderation
 * status, productivity, and search and network statistics, all reached through plain getters. Gson
 * creates it through the implicit no-arg constructor, so the field initializers run first and act
 * as defaults for any key the response leaves out.
 */
package ru.yandex.direct.web.api5.keywords;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.Statistics;

import com.google.gson.annotations.SerializedName;

/**
 * Структура ключевой фразы
 */
@SuppressWarnings("unused")
public class KeywordGetItem {
    /**
     * There are no setters. Every field is filled from the response by its SerializedName, and numeric
     * ids and bids stay 0 when the response leaves them out.
     */
    @SerializedName("AdGroupId")
    private long adGroupId;
    @SerializedName("Bid")
    private long bid;
    @SerializedName("CampaignId")
    private long campaignId;
    @SerializedName("ContextBid")
    private long contextBid;
    @SerializedName("Id")
    private long id;
    /**
     * Defaults to an empty string, so getKeyword still has a value when the Keyword key is
     * missing.
     */
    @SerializedName("Keyword")
    @NonNull
    private String keyword = "";
    /**
     * Stays null unless the response carries a Productivity object, so callers of getProductivity
     * must check for null.
     */
    @SerializedName("Productivity")
    @Nullable
    private Productivity productivity;
    /**
     * Defaults to ON when State is absent from the response.
     */
    @SuppressWarnings("unused")
    @SerializedName("State")
    @NonNull
    private KeywordState state = KeywordState.ON;
    /**
     * Search and network statistics are separate objects, and either one stays null when its key
     * is absent.
     */
    @SerializedName("StatisticsSearch")
    @Nullable
    private Statistics statisticsSearch;
    @SerializedName("StatisticsNetwork")
    @Nullable
    private Statistics statisticsNetwork;
    /**
     * Defaults to UNKNOWN when Status is absent.
     */
    @SuppressWarnings("unused")
    @SerializedName("Status")
    @NonNull
    private KeywordStatus status = KeywordStatus.UNKNOWN;
    @SuppressWarnings("unused")
    @SerializedName("UserParam1")
    @Nullable
    private String userParam1;
    @SuppressWarnings("unused")
    @SerializedName("UserParam2")
    @Nullable
    private String userParam2;
// --------------------------- GET/SET METHODS ---------------------------

    public long getAdGroupId() {
        return adGroupId;
    }

    public long getBid() {
        return bid;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public long getContextBid() {
        return contextBid;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public Productivity getProductivity() {
        return productivity;
    }

    @NonNull
    public KeywordState getState() {
        return state;
    }

    @Nullable
    public Statistics getStatisticsNetwork() {
        return statisticsNetwork;
    }

    @Nullable
    public Statistics getStatisticsSearch() {
        return statisticsSearch;
    }

    @NonNull
    public KeywordStatus getStatus() {
        return status;
    }

    @Nullable
    public String getUserParam1() {
        return userParam1;
    }

    @Nullable
    public String getUserParam2() {
        return userParam2;
    }
}
