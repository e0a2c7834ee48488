package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Статус доступности приложения
 */
public enum AppAvailabilityStatus {

    /**
     * MobileAppAdGroup holds this as nullable, so null is a fourth case besides these.
     */
    @NameAlias("UNPROCESSED")
    UNPROCESSED,

    @NameAlias("AVAILABLE")
    AVAILABLE,

    @NameAlias("NOT_AVAILABLE")
    NOT_AVAILABLE

}
