package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Статус выполнения модерации
 */
public enum AppIconModerationStatus {

    /**
     * ACCEPTED is also the default in AppIconModeration, so an unset status looks like a real
     * acceptance.
     */
    @NameAlias("ACCEPTED")
    ACCEPTED,

    @NameAlias("MODERATION")
    MODERATION,

    @NameAlias("REJECTED")
    REJECTED

}
