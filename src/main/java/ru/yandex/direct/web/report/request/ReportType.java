package ru.yandex.direct.web.report.request;

import unnamed.NameAlias;

/**
 * Each alias equals its constant's name. The chosen value is written as the definition's
 * ReportType element.
 */
public enum ReportType {
    @NameAlias("ACCOUNT_PERFORMANCE_REPORT")
    ACCOUNT_PERFORMANCE_REPORT,
    @NameAlias("CAMPAIGN_PERFORMANCE_REPORT")
    CAMPAIGN_PERFORMANCE_REPORT,
    @NameAlias("ADGROUP_PERFORMANCE_REPORT")
    ADGROUP_PERFORMANCE_REPORT,
    @NameAlias("AD_PERFORMANCE_REPORT")
    AD_PERFORMANCE_REPORT,
    @NameAlias("CRITERIA_PERFORMANCE_REPORT")
    CRITERIA_PERFORMANCE_REPORT,
    @NameAlias("CUSTOM_REPORT")
    CUSTOM_REPORT,
    @NameAlias("SEARCH_QUERY_PERFORMANCE_REPORT")
    SEARCH_QUERY_PERFORMANCE_REPORT
}
