/*
 * Gson-mapped rules for public holidays: a bid percent, an hour range, and a flag to suspend. The
 * int fields read 0 when the JSON omits them.
 */
package ru.yandex.direct.web.api5.campaign;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class TimeTargetingOnPublicHolidays {
    @SerializedName("BidPercent")
    private int bidPercent;
    @SerializedName("EndHour")
    private int endHour;
    @SerializedName("StartHour")
    private int startHour;
    @SerializedName("SuspendOnHolidays")
    private YesNo suspendOnHolidays;
}
