package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

public enum AgeLabel {

    /**
     * 0+
     */
    @NameAlias("AGE_0")
    AGE_0,

    /**
     * 6+
     */
    @NameAlias("AGE_6")
    AGE_6,

    /**
     * 12+
     */
    @NameAlias("AGE_12")
    AGE_12,

    /**
     * 16+
     */
    @NameAlias("AGE_16")
    AGE_16,

    /**
     * 18+
     */
    @NameAlias("AGE_18")
    AGE_18,

    /**
     * MONTHS_0 through MONTHS_12 form a separate scale from the AGE_ values. Ordinals put every
     * AGE_ value first, so comparing ordinals across the two scales gives no meaningful order.
     */
    @NameAlias("MONTHS_0")
    MONTHS_0,

    @NameAlias("MONTHS_1")
    MONTHS_1,

    @NameAlias("MONTHS_2")
    MONTHS_2,

    @NameAlias("MONTHS_3")
    MONTHS_3,

    @NameAlias("MONTHS_4")
    MONTHS_4,

    @NameAlias("MONTHS_5")
    MONTHS_5,

    @NameAlias("MONTHS_6")
    MONTHS_6,

    @NameAlias("MONTHS_7")
    MONTHS_7,

    @NameAlias("MONTHS_8")
    MONTHS_8,

    @NameAlias("MONTHS_9")
    MONTHS_9,

    @NameAlias("MONTHS_10")
    MONTHS_10,

    @NameAlias("MONTHS_11")
    MONTHS_11,

    @NameAlias("MONTHS_12")
    MONTHS_12

}
