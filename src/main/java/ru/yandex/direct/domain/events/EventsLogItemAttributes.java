package ru.yandex.direct.domain.events;

import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.enums.YesNo;

import unnamed.NameAlias;

/**
 * Optional attribute block of an event. LightWeightEvent.fromApi keeps only moderationResult,
 * currency and payed; the other fields are dropped.
 */
public class EventsLogItemAttributes {
    @NameAlias("Payed")
    public Double payed;
    @NameAlias("FinishDate")
    public String finishDate;
    @NameAlias("IsEditedByModerator")
    public YesNo isEditedByModerator;
    @NameAlias("ModerationResult")
    public ModerationResult moderationResult;
    @NameAlias("Rest")
    public Double rest;
    @NameAlias("Currency")
    public String currency;
    @NameAlias("MinPrice")
    public Double minPrice;
    @NameAlias("OldPlace")
    public String oldPlace;
    @NameAlias("StopTime")
    public String stopTime;
}
