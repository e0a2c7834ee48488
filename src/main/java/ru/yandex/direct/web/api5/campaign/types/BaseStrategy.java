/*
 * Holds the strategy parameter blocks shared by the search and network strategy types, which
 * extend it and add their own fields. Gson fills each field from the JSON key in its
 * SerializedName, using the parameter classes nested in CampaignGetItemData. A key absent from the
 * response leaves its field null, so callers must null-check every getter.
 */
package ru.yandex.direct.web.api5.campaign.types;

import com.google.gson.annotations.SerializedName;

/**
 * Общие параметры для стратегий кампании
 */
public class BaseStrategy {
    /**
     * Values are read only through the getters and there is no setter, so they come solely from
     * deserialization.
     */
    @SerializedName("AverageCpa")
    private CampaignGetItemData.AverageCpa averageCpa;
    @SerializedName("AverageCpc")
    private CampaignGetItemData.AverageCpc averageCpc;
    @SerializedName("AverageRoi")
    private CampaignGetItemData.AverageRoi averageRoi;
    @SerializedName("WbMaximumClicks")
    private CampaignGetItemData.MaximumClicks wbMaximumClicks;
    @SerializedName("WbMaximumConversionRate")
    private CampaignGetItemData.MaximumConversionRate wbMaximumConversionRate;
    @SerializedName("WeeklyClickPackage")
    private CampaignGetItemData.WeeklyClickPackage weeklyClickPackage;

    public CampaignGetItemData.AverageCpa getAverageCpa() {
        return averageCpa;
    }

    public CampaignGetItemData.AverageCpc getAverageCpc() {
        return averageCpc;
    }

    public CampaignGetItemData.AverageRoi getAverageRoi() {
        return averageRoi;
    }

    public CampaignGetItemData.MaximumClicks getWbMaximumClicks() {
        return wbMaximumClicks;
    }

    public CampaignGetItemData.MaximumConversionRate getWbMaximumConversionRate() {
        return wbMaximumConversionRate;
    }

    public CampaignGetItemData.WeeklyClickPackage getWeeklyClickPackage() {
        return weeklyClickPackage;
    }
}
