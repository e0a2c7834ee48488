package ru.yandex.direct.web.api5.keywords;

import unnamed.NameAlias;

/**
 * Состояние ключевой фразы
 */
@SuppressWarnings("unused")
public enum KeywordState {
    /**
     * The NameAlias strings here must match the response values exactly.
     */
    @NameAlias("OFF")
    OFF, //Показы по ключевой фразе остановлены
    @NameAlias("ON")
    ON, //Ключевая фраза находится в обычном состоянии
    @NameAlias("SUSPENDED")
    SUSPENDED
}
