package ru.yandex.direct.web.api5.campaign;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * No accessors; the private fields can be reached only by reflection.
 */
public class EmailSettings {
    @NameAlias("CheckPositionInterval")
    private int checkPositionInterval;
    @NameAlias("Email")
    private String email;
    @NameAlias("SendAccountNews")
    private YesNo sendAccountNews;
    @NameAlias("SendWarnings")
    private YesNo sendWarnings;
    @NameAlias("WarningBalance")
    private int warningBalance;
}
