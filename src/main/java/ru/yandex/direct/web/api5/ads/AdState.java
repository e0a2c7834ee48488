package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

/**
 * Состояние объявления
 */
public enum AdState {

    @NameAlias("OFF")
    OFF,

    @NameAlias("ON")
    ON,

    @NameAlias("SUSPENDED")
    SUSPENDED,

    @NameAlias("OFF_BY_MONITORING")
    OFF_BY_MONITORING,

    @NameAlias("ARCHIVED")
    ARCHIVED,

    /**
     * UNKNOWN is the starting state of AdGetItem, held until a State is set.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN

}
