package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

/**
 * Статус модерации
 */
public enum KnownAdStatus {

    /**
     * Unlike AdStatus, this has no PREACCEPTED or UNKNOWN value.
     */
    @NameAlias("ACCEPTED")
    ACCEPTED,

    @NameAlias("DRAFT")
    DRAFT,

    @NameAlias("MODERATION")
    MODERATION,

    @NameAlias("REJECTED")
    REJECTED

}
