/*
 * Declares the report columns as shared constants, along with the two-method contract they keep.
 * getFieldsForReport lists the fields to request, and putValues turns the returned string values
 * into a row. Counters and currency amounts are single-field metrics. Derived metrics list every
 * field they combine, so those fields are requested too. Grouping columns split rows by period,
 * section columns label rows by a dimension, and section id columns carry identifiers.
 */
package ru.yandex.direct.domain.statistics;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.direct.domain.statistics.ReportMetricsColumn.CurrencyMetrics;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn.LongMetrics;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn.MultiFieldColumn;
import ru.yandex.direct.web.report.request.FieldEnum;

/**
 * A column of a report: the fields it asks the report server for, and how their values go into a
 * row.
 */
public interface ReportColumn {
    /**
     * These six metrics are also written by the derived columns below. Their aggregateSafely sums
     * them across two rows to recompute a ratio rather than averaging it.
     */
    LongMetrics IMPRESSIONS = new LongMetrics(FieldEnum.Impressions);
    LongMetrics CLICKS = new LongMetrics(FieldEnum.Clicks);
    CurrencyMetrics COST = new CurrencyMetrics(FieldEnum.Cost);
    LongMetrics SESSIONS = new LongMetrics(FieldEnum.Sessions);
    LongMetrics CONVERSIONS = new LongMetrics(FieldEnum.Conversions);
    CurrencyMetrics REVENUE = new CurrencyMetrics(FieldEnum.Revenue);

    /**
     * Each list names the keys its column's calculateValue reads. CTR divides Clicks by
     * Impressions, and GOALS_ROI uses GoalsRoi when present and falls back to Revenue and Cost
     * otherwise.
     */
    MultiFieldColumn CTR = new CtrColumn(FieldEnum.Clicks, FieldEnum.Impressions);
    MultiFieldColumn AVG_CPC = new AvgCpcColumn(FieldEnum.Cost, FieldEnum.Clicks);
    MultiFieldColumn BOUNCE_RATE = new BounceRateColumn(FieldEnum.Bounces, FieldEnum.Sessions);
    MultiFieldColumn AVG_PAGEVIEWS = new AvgPageviewsColumn(FieldEnum.AvgPageviews, FieldEnum.Sessions);
    MultiFieldColumn CONVERSION_RATE = new ConversionRateColumn(FieldEnum.Conversions, FieldEnum.Sessions);
    MultiFieldColumn COST_PER_CONVERSION = new CostPerConversionColumn(FieldEnum.Cost, FieldEnum.Conversions);
    MultiFieldColumn GOALS_ROI = new GoalsRoiColumn(FieldEnum.GoalsRoi, FieldEnum.Revenue, FieldEnum.Cost);

    /**
     * There is one grouping column per time granularity, each built on a single period field.
     */
    ReportGroupingColumn DATE = new ReportGroupingColumn(FieldEnum.Date);
    ReportGroupingColumn WEEK = new ReportGroupingColumn(FieldEnum.Week);
    ReportGroupingColumn MONTH = new ReportGroupingColumn(FieldEnum.Month);
    ReportGroupingColumn QUARTER = new ReportGroupingColumn(FieldEnum.Quarter);
    ReportGroupingColumn YEAR = new ReportGroupingColumn(FieldEnum.Year);

    /**
     * ACCOUNT passes a null field because AccountSectionColumn requests no fields and stamps every
     * row with a fixed criteria string.
     */
    ReportSectionColumn ACCOUNT = new AccountSectionColumn(null);
    ReportSectionColumn CAMPAIGN_NAME = new ReportSectionColumn(FieldEnum.CampaignName);
    ReportSectionColumn CAMPAIGN_TYPE = new ReportSectionColumn(FieldEnum.CampaignType);
    ReportSectionColumn AD_GROUP_NAME = new ReportSectionColumn(FieldEnum.AdGroupName);
    /**
     * AD_NAME is built on FieldEnum.AdId, the same field AD_ID uses below.
     */
    ReportSectionColumn AD_NAME = new ReportSectionColumn(FieldEnum.AdId);
    /**
     * CRITERION is the only section column here built on two fields, Criterion and CriteriaType.
     */
    ReportSectionColumn CRITERION = new ReportSectionColumn(FieldEnum.Criterion, FieldEnum.CriteriaType);
    ReportSectionColumn AD_NETWORK_TYPE = new ReportSectionColumn(FieldEnum.AdNetworkType);
    ReportSectionColumn PLACEMENT = new ReportSectionColumn(FieldEnum.Placement);
    ReportSectionColumn EXTERNAL_NETWORK_NAME = new ReportSectionColumn(FieldEnum.ExternalNetworkName);
    ReportSectionColumn TARGETING_LOCATION_NAME = new ReportSectionColumn(FieldEnum.TargetingLocationName);
    ReportSectionColumn LOCATION_OF_PRESENCE_NAME = new ReportSectionColumn(FieldEnum.LocationOfPresenceName);
    ReportSectionColumn SLOT = new ReportSectionColumn(FieldEnum.Slot);
    ReportSectionColumn AD_FORMAT = new ReportSectionColumn(FieldEnum.AdFormat);
    ReportSectionColumn DEVICE = new ReportSectionColumn(FieldEnum.Device);
    ReportSectionColumn MOBILE_PLATFORM = new ReportSectionColumn(FieldEnum.MobilePlatform);
    ReportSectionColumn CARRIER_TYPE = new ReportSectionColumn(FieldEnum.CarrierType);
    ReportSectionColumn GENDER = new ReportSectionColumn(FieldEnum.Gender);
    ReportSectionColumn AGE = new ReportSectionColumn(FieldEnum.Age);

    /**
     * These are the id columns for the campaign, ad group, ad and criterion sections, each over
     * its own id field.
     */
    ReportSectionIdColumn CAMPAIGN_ID = new ReportSectionIdColumn(FieldEnum.CampaignId);
    ReportSectionIdColumn AD_GROUP_ID = new ReportSectionIdColumn(FieldEnum.AdGroupId);
    ReportSectionIdColumn AD_ID = new ReportSectionIdColumn(FieldEnum.AdId);
    ReportSectionIdColumn CRITERION_ID = new ReportSectionIdColumn(FieldEnum.CriterionId);

    /**
     * @return the report fields this column is computed from
     */
    @NonNull
    FieldEnum[] getFieldsForReport();

    /**
     * Puts this column's value, computed from the row's field values, into the row.
     */
    void putValues(@NonNull ReportRow row, @NonNull Map<FieldEnum, String> valuesByField);
}
