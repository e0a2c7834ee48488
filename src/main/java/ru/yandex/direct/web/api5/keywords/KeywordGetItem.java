package ru.yandex.direct.web.api5.keywords;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.Statistics;

import unnamed.NameAlias;

/**
 * Структура ключевой фразы
 */
@SuppressWarnings("unused")
public class KeywordGetItem {
    /**
     * There are no setters. Every field is filled from the response by its NameAlias, and numeric
     * ids and bids stay 0 when the response leaves them out.
     */
    @NameAlias("AdGroupId")
    private long adGroupId;
    @NameAlias("Bid")
    private long bid;
    @NameAlias("CampaignId")
    private long campaignId;
    @NameAlias("ContextBid")
    private long contextBid;
    @NameAlias("Id")
    private long id;
    /**
     * Starts empty so getKeyword has a non-null value even before Keyword is read.
     */
    @NameAlias("Keyword")
    @NonNull
    private String keyword = "";
    @NameAlias("Productivity")
    @Nullable
    private Productivity productivity;
    /**
     * ON is what getState returns if the response carries no State.
     */
    @SuppressWarnings("unused")
    @NameAlias("State")
    @NonNull
    private KeywordState state = KeywordState.ON;
    @NameAlias("StatisticsSearch")
    @Nullable
    private Statistics statisticsSearch;
    @NameAlias("StatisticsNetwork")
    @Nullable
    private Statistics statisticsNetwork;
    /**
     * UNKNOWN is what getStatus returns if the response carries no Status.
     */
    @SuppressWarnings("unused")
    @NameAlias("Status")
    @NonNull
    private KeywordStatus status = KeywordStatus.UNKNOWN;
    @SuppressWarnings("unused")
    @NameAlias("UserParam1")
    @Nullable
    private String userParam1;
    @SuppressWarnings("unused")
    @NameAlias("UserParam2")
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
