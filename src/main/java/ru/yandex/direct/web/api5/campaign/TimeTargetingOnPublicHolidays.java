package ru.yandex.direct.web.api5.campaign;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

public class TimeTargetingOnPublicHolidays {
    @NameAlias("BidPercent")
    private int bidPercent;
    /**
     * Hours and percent are plain ints; nothing here checks their ranges or order.
     */
    @NameAlias("EndHour")
    private int endHour;
    @NameAlias("StartHour")
    private int startHour;
    @NameAlias("SuspendOnHolidays")
    private YesNo suspendOnHolidays;
}
