package ru.yandex.direct.web.api5.campaign;

import java.util.ArrayList;

import unnamed.NameAlias;

/**
 * No accessors; events and the time strings are not checked here.
 */
public class SmsSettings {
    @NameAlias("Events")
    private ArrayList<NotificationEvent> events;
    @NameAlias("TimeFrom")
    private String timeFrom;
    @NameAlias("TimeTo")
    private String timeTo;
}
