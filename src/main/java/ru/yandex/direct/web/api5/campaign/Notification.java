package ru.yandex.direct.web.api5.campaign;

import unnamed.NameAlias;

/**
 * No accessors; both settings objects are reachable only by reflection.
 */
public class Notification {
    @NameAlias("EmailSettings")
    private EmailSettings emailSettings;
    @NameAlias("SmsSettings")
    private SmsSettings smsSettings;
}
