package ru.yandex.direct.web.api5.keywords;

import unnamed.NameAlias;

/**
 * Статус модерации ключевой фразы
 */
@SuppressWarnings("unused")
public enum KeywordStatus {
    @NameAlias("ACCEPTED")
    ACCEPTED,
    @NameAlias("DRAFT")
    DRAFT,
    @NameAlias("REJECTED")
    REJECTED,
    /**
     * This is also the default KeywordGetItem keeps when no Status arrives.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN
}
