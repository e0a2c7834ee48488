/*
 * Lists the reporting periods a ReportDefinition can ask for. Each constant's Gson serialized name
 * is identical to its identifier, so renaming a constant changes the text sent.
 */
package ru.yandex.direct.web.report.request;

import com.google.gson.annotations.SerializedName;

public enum DateRangeType {
    @SerializedName("TODAY")
    TODAY,
    @SerializedName("YESTERDAY")
    YESTERDAY,
    @SerializedName("THIS_WEEK_MON_TODAY")
    THIS_WEEK_MON_TODAY,
    @SerializedName("THIS_WEEK_SUN_TODAY")
    THIS_WEEK_SUN_TODAY,
    @SerializedName("LAST_WEEK")
    LAST_WEEK,
    @SerializedName("LAST_BUSINESS_WEEK")
    LAST_BUSINESS_WEEK,
    @SerializedName("LAST_WEEK_SUN_SAT")
    LAST_WEEK_SUN_SAT,
    @SerializedName("THIS_MONTH")
    THIS_MONTH,
    @SerializedName("LAST_MONTH")
    LAST_MONTH,
    @SerializedName("ALL_TIME")
    ALL_TIME,
    /**
     * Only ReportDefinition.Builder.dateRange(from, to) sets this value, and it fills the DateFrom
     * and DateTo strings at the same time; the one-argument dateRange throws for it.
     */
    @SerializedName("CUSTOM_DATE")
    CUSTOM_DATE,
    @SerializedName("AUTO")
    AUTO,
    @SerializedName("LAST_3_DAYS")
    LAST_3_DAYS,
    @SerializedName("LAST_5_DAYS")
    LAST_5_DAYS,
    @SerializedName("LAST_7_DAYS")
    LAST_7_DAYS,
    @SerializedName("LAST_14_DAYS")
    LAST_14_DAYS,
    @SerializedName("LAST_30_DAYS")
    LAST_30_DAYS,
    @SerializedName("LAST_90_DAYS")
    LAST_90_DAYS,
    @SerializedName("LAST_365_DAYS")
    LAST_365_DAYS
}
