package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.ArrayOf;
import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * No accessors; fields are reachable only by reflection, and holidaysSchedule may be null.
 */
public class TimeTargeting {
    @NameAlias("ConsiderWorkingWeekends")
    private YesNo considerWorkingWeekends;
    @NameAlias("HolidaysSchedule")
    @Nullable
    private TimeTargetingOnPublicHolidays holidaysSchedule;
    @NameAlias("Schedule")
    private ArrayOf<String> schedule;
}
