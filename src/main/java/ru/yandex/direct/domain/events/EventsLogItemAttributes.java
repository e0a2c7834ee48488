/*
 * Carries the optional Attributes block of an event-log entry as Gson fills it from the listed
 * keys; an absent key leaves its field null, including the boxed numbers. LightWeightEvent.fromApi
 * reads only moderationResult, currency and payed from it.
 */
package ru.yandex.direct.domain.events;

import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.enums.YesNo;

import com.google.gson.annotations.SerializedName;

public class EventsLogItemAttributes {
    @SerializedName("Payed")
    public Double payed;
    @SerializedName("FinishDate")
    public String finishDate;
    @SerializedName("IsEditedByModerator")
    public YesNo isEditedByModerator;
    @SerializedName("ModerationResult")
    public ModerationResult moderationResult;
    @SerializedName("Rest")
    public Double rest;
    @SerializedName("Currency")
    public String currency;
    @SerializedName("MinPrice")
    public Double minPrice;
    @SerializedName("OldPlace")
    public String oldPlace;
    @SerializedName("StopTime")
    public String stopTime;
}
