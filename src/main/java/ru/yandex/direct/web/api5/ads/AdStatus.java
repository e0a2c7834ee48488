package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

/**
 * Статус объявления
 */
public enum AdStatus {

    @NameAlias("ACCEPTED")
    ACCEPTED,

    @NameAlias("DRAFT")
    DRAFT,

    @NameAlias("MODERATION")
    MODERATION,

    @NameAlias("PREACCEPTED")
    PREACCEPTED,

    @NameAlias("REJECTED")
    REJECTED,

    /**
     * UNKNOWN is the starting status of AdGetItem. KnownAdStatus, used for moderation results, has
     * no such value.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN

}
