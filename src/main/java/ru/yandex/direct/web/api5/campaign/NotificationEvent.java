/*
 * Event kinds listed in SmsSettings' "Events" array.
 */
package ru.yandex.direct.web.api5.campaign;

public enum NotificationEvent {
    MONITORING,
    MODERATION,
    MONEY_IN,
    MONEY_OUT,
    FINISHED
}
