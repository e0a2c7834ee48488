package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Статус обработки адреса домена
 */
public enum DomainUrlProcessingStatus {

    @NameAlias("UNPROCESSED")
    UNPROCESSED,

    @NameAlias("PROCESSED")
    PROCESSED,

    /**
     * DynamicTextAdGroup may also hold null, which is a fourth case besides these three.
     */
    @NameAlias("EMPTY_RESULT")
    EMPTY_RESULT

}
