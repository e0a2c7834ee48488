package ru.yandex.direct.web.api5.bidmodifiers;

import unnamed.NameAlias;

/**
 * Возрастные диапазоны.
 */
public enum AgeRange {
    @NameAlias("AGE_0_17")
    AGE_0_17, /* 0-17 */

    @NameAlias("AGE_18_24")
    AGE_18_24, /* 18-24 */

    @NameAlias("AGE_25_34")
    AGE_25_34, /* 25-34 */

    @NameAlias("AGE_35_44")
    AGE_35_44, /* 35-44 */

    /**
     * AGE_45 and AGE_55 have no range note, unlike the other values.
     */
    @NameAlias("AGE_45")
    AGE_45,

    @NameAlias("AGE_45_54")
    AGE_45_54, /* 45-54 */

    @NameAlias("AGE_55")
    AGE_55,
}
