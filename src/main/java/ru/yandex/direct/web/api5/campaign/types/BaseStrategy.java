package ru.yandex.direct.web.api5.campaign.types;

import unnamed.NameAlias;

/**
 * Общие параметры для стратегий кампании
 */
public class BaseStrategy {
    /**
     * Common fields shared by SearchStrategy and NetworkStrategy. Nothing in this class assigns
     * them and there are no setters, so every getter may return null. Check for null before using
     * a strategy block.
     */
    @NameAlias("AverageCpa")
    private CampaignGetItemData.AverageCpa averageCpa;
    @NameAlias("AverageCpc")
    private CampaignGetItemData.AverageCpc averageCpc;
    @NameAlias("AverageRoi")
    private CampaignGetItemData.AverageRoi averageRoi;
    @NameAlias("WbMaximumClicks")
    private CampaignGetItemData.MaximumClicks wbMaximumClicks;
    @NameAlias("WbMaximumConversionRate")
    private CampaignGetItemData.MaximumConversionRate wbMaximumConversionRate;
    @NameAlias("WeeklyClickPackage")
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
