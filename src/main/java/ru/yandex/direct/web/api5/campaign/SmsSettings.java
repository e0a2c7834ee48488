/*
 * Gson-mapped SMS notification settings: the events to notify about and a time window, held as
 * strings.
 */
package ru.yandex.direct.web.api5.campaign;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SmsSettings {
    @SerializedName("Events")
    private ArrayList<NotificationEvent> events;
    @SerializedName("TimeFrom")
    private String timeFrom;
    @SerializedName("TimeTo")
    private String timeTo;
}
