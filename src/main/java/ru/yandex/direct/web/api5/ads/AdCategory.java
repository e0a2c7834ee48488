package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

/**
 * Категории товаров и услуг
 */
public enum AdCategory {

    /**
     * AdGetItem holds categories as an ArrayOf, so one ad can carry several. Null there means none
     * were set.
     */
    @NameAlias("ABORTION")
    ABORTION,

    /**
     * Алкоголь
     */
    @NameAlias("ALCOHOL")
    ALCOHOL,

    /**
     * Товары для детского питания
     */
    @NameAlias("BABY_FOOD")
    BABY_FOOD,

    /**
     * БАДы
     */
    @NameAlias("DIETARY_SUPPLEMENTS")
    DIETARY_SUPPLEMENTS,

    /**
     * Лекарства
     */
    @NameAlias("MEDICINE")
    MEDICINE,

    /**
     * Подобие оружия
     */
    @NameAlias("PSEUDO_WEAPON")
    PSEUDO_WEAPON,

    /**
     * Табачные изделия
     */
    @NameAlias("TOBACCO")
    TOBACCO

}
