/*
 * Kinds of report a ReportDefinition can request, set through Builder.type; the Gson serialized
 * name of each constant equals its identifier.
 */
package ru.yandex.direct.web.report.request;

import com.google.gson.annotations.SerializedName;

public enum ReportType {
    @SerializedName("ACCOUNT_PERFORMANCE_REPORT")
    ACCOUNT_PERFORMANCE_REPORT,
    @SerializedName("CAMPAIGN_PERFORMANCE_REPORT")
    CAMPAIGN_PERFORMANCE_REPORT,
    @SerializedName("ADGROUP_PERFORMANCE_REPORT")
    ADGROUP_PERFORMANCE_REPORT,
    @SerializedName("AD_PERFORMANCE_REPORT")
    AD_PERFORMANCE_REPORT,
    @SerializedName("CRITERIA_PERFORMANCE_REPORT")
    CRITERIA_PERFORMANCE_REPORT,
    @SerializedName("CUSTOM_REPORT")
    CUSTOM_REPORT,
    @SerializedName("SEARCH_QUERY_PERFORMANCE_REPORT")
    SEARCH_QUERY_PERFORMANCE_REPORT
}
