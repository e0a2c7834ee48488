/*
 * Gson-mapped time targeting for a campaign: a schedule kept as an array of strings, a
 * working-weekends flag, and an optional holiday schedule. The holiday schedule is null when the
 * JSON omits it.
 */
package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.ArrayOf;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class TimeTargeting {
    @SerializedName("ConsiderWorkingWeekends")
    private YesNo considerWorkingWeekends;
    @SerializedName("HolidaysSchedule")
    @Nullable
    private TimeTargetingOnPublicHolidays holidaysSchedule;
    @SerializedName("Schedule")
    private ArrayOf<String> schedule;
}
