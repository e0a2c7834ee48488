package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Статус адгруппы.
 */
public enum AdGroupsStatus {

    /**
     * Принята
     */
    @NameAlias("ACCEPTED")
    ACCEPTED,

    /**
     * Черновик
     */
    @NameAlias("DRAFT")
    DRAFT,

    /**
     * На модерации
     */
    @NameAlias("MODERATION")
    MODERATION,

    @NameAlias("PREACCEPTED")
    PREACCEPTED,

    /**
     * Отклонена
     */
    @NameAlias("REJECTED")
    REJECTED,

    /**
     * UNKNOWN is the starting status of AdGroupGetItem, held until a Status is set.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN

}
