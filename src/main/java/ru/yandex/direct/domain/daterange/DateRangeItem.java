/*
 * Lists the date range choices offered to the user. Each constant links a request DateRangeType to
 * two string resources holding its title in two grammatical cases. getFromDateRange maps a
 * DateRange back to its item by matching types, so any type with no constant cannot be shown.
 */
package ru.yandex.direct.domain.daterange;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import ru.yandex.direct.R;
import ru.yandex.direct.web.report.request.DateRangeType;

public enum DateRangeItem {

    /**
     * -1 stands where the accusative title id goes, so only the nominative name has a resource
     * behind it for this item.
     */
    CUSTOM_DATE(-1, R.string.date_range_custom_date, DateRangeType.CUSTOM_DATE),
    TODAY(R.string.date_range_today_acc, R.string.date_range_today, DateRangeType.TODAY),
    YESTERDAY(R.string.date_range_yesterday_acc, R.string.date_range_yesterday, DateRangeType.YESTERDAY),
    /**
     * THIS_WEEK maps to the Monday-start week; the Sunday-start variant has no item.
     */
    THIS_WEEK(R.string.date_range_this_week_acc, R.string.date_range_this_week, DateRangeType.THIS_WEEK_MON_TODAY),
    LAST_WEEK(R.string.date_range_last_week_acc, R.string.date_range_last_week, DateRangeType.LAST_WEEK),
    LAST_7_DAYS(R.string.date_range_last_7_days_acc, R.string.date_range_last_7_days, DateRangeType.LAST_7_DAYS),
    THIS_MONTH(R.string.date_range_this_month_acc, R.string.date_range_this_month, DateRangeType.THIS_MONTH),
    LAST_30_DAYS(R.string.date_range_last_30_days_acc, R.string.date_range_last_30_days, DateRangeType.LAST_30_DAYS),
    LAST_90_DAYS(R.string.date_range_last_90_days_acc, R.string.date_range_last_90_days, DateRangeType.LAST_90_DAYS),
    LAST_365_DAYS(R.string.date_range_last_365_days_acc, R.string.date_range_last_365_days, DateRangeType.LAST_365_DAYS);

    /**
     * Returns the first constant whose type matches. Types with no constant throw with the type
     * name, e.g. ALL_TIME, LAST_14_DAYS or LAST_MONTH. Ranges that getPrevious builds as
     * CUSTOM_DATE map to CUSTOM_DATE.
     */
    public static DateRangeItem getFromDateRange(DateRange dateRange) {
        DateRangeType dateRangeType = dateRange.getType();

        for (DateRangeItem item : DateRangeItem.values()) {
            if (item.getDateRangeType().equals(dateRangeType)) {
                return item;
            }
        }

        throw new UnsupportedOperationException(dateRange.getType().name());
    }

    @StringRes
    private final int mTitleNominativeId;
    @StringRes
    private final int mTitleAccusativeId;
    private final DateRangeType mDateRangeType;

    /**
     * The accusative id comes first here, although the fields declare nominative first; new
     * constants must follow this argument order.
     */
    DateRangeItem(@StringRes int titleAccusativeId, @StringRes int titleNominativeId, DateRangeType dateRangeType) {
        mTitleNominativeId = titleNominativeId;
        mTitleAccusativeId = titleAccusativeId;
        mDateRangeType = dateRangeType;
    }

    public DateRangeType getDateRangeType() {
        return mDateRangeType;
    }

    public String getNameAccusative(Resources res) {
        return res.getString(mTitleAccusativeId);
    }

    public String getNameNominative(Resources res) {
        return res.getString(mTitleNominativeId);
    }
}
