package ru.yandex.direct.web.report.request;

import unnamed.NameAlias;

/**
 * Each alias equals its constant's name, so keep them in step when renaming. CUSTOM_DATE is
 * rejected by dateRange(type) and set only by the builder's date-pair method, which also fills the
 * dates.
 */
public enum DateRangeType {
    @NameAlias("TODAY")
    TODAY,
    @NameAlias("YESTERDAY")
    YESTERDAY,
    @NameAlias("THIS_WEEK_MON_TODAY")
    THIS_WEEK_MON_TODAY,
    @NameAlias("THIS_WEEK_SUN_TODAY")
    THIS_WEEK_SUN_TODAY,
    @NameAlias("LAST_WEEK")
    LAST_WEEK,
    @NameAlias("LAST_BUSINESS_WEEK")
    LAST_BUSINESS_WEEK,
    @NameAlias("LAST_WEEK_SUN_SAT")
    LAST_WEEK_SUN_SAT,
    @NameAlias("THIS_MONTH")
    THIS_MONTH,
    @NameAlias("LAST_MONTH")
    LAST_MONTH,
    @NameAlias("ALL_TIME")
    ALL_TIME,
    @NameAlias("CUSTOM_DATE")
    CUSTOM_DATE,
    @NameAlias("AUTO")
    AUTO,
    @NameAlias("LAST_3_DAYS")
    LAST_3_DAYS,
    @NameAlias("LAST_5_DAYS")
    LAST_5_DAYS,
    @NameAlias("LAST_7_DAYS")
    LAST_7_DAYS,
    @NameAlias("LAST_14_DAYS")
    LAST_14_DAYS,
    @NameAlias("LAST_30_DAYS")
    LAST_30_DAYS,
    @NameAlias("LAST_90_DAYS")
    LAST_90_DAYS,
    @NameAlias("LAST_365_DAYS")
    LAST_365_DAYS
}
