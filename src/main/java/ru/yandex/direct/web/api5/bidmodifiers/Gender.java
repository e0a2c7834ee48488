package ru.yandex.direct.web.api5.bidmodifiers;

import unnamed.NameAlias;

/**
 * Пол
 */
public enum Gender {
    /**
     * Only two values, with no constant for other input.
     */
    @NameAlias("GENDER_MALE")
    GENDER_MALE,

    @NameAlias("GENDER_FEMALE")
    GENDER_FEMALE
}
